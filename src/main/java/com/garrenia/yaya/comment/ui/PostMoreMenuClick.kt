/*
 * Handles the more-menu actions on a post detail screen, each reading or driving state on the
 * owning PostDetailActivity. Edit opens the rich publisher, move picks a target class or offers to
 * create one, good toggles essence, hint confirms before calling privacyPost, and delete confirms
 * before deleting. For deans, move, good and hint first call dataCollect2 with 1, 2 and 3.
 */
package com.garrenia.yaya.comment.ui

import android.content.Intent
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.PostContentModel
import com.bit.baselib.model.PostOutputModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.utils.toast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.ui.activity.publish.PublishRichActivity
import com.garrenia.yaya.ui.dialogfragment.ChooseClassDialogFragment
import com.garrenia.yaya.widget.MineMorePop
import com.garrenia.yaya.widget.ReSureDialog
import java.io.Serializable

class PostMoreMenuClick(
    private val post: PostOutputModel,
    private val popView: MineMorePop,
    private val activity: PostDetailActivity,
    private val isDean: Boolean
) :
    MineMorePop.OnClickEvent {
    override fun edit() {
        // Link posts are rejected before the ban check, so a banned user editing a link sees the
        // not-implemented toast.
        if (post.content.content_type == PostContentModel.TYPE_LINK) {
            toast(
                popView,
                R.string.not_implemented
            )
            return
        }
        if (activity.isBanned) {
            toast(
                popView,
                R.string.input_banned
            )
            return
        }
        // The publisher gets the post id, its group title, avatar and id, and its tag, and its
        // result comes back through RefreshForResult.
        val intent = Intent(activity, PublishRichActivity::class.java).apply {
            putExtra("post_id", post.id)
            putExtra("college_title", post.group_info.title)
            putExtra("college_avatar", post.group_info.avatar)
            putExtra("college_id", post.group_info.id)
            putExtra("publish_tag", post.tag as Serializable)
        }
        activity.RefreshForResult.launch(intent)
    }

    override fun move() {
        if (isDean) {
            activity.dataCollect2(1)
        }
        var subList: List<ClassModel> = ArrayList()
        // Any channel with index 100 or more switches the flow to the class chooser; each !!
        // throws if the channel list is still null.
        val containSecret = activity.collegeDetailGroupChannelList!!.any { it.index >= 100 }
        // The chooser gets at most the first five channels, so 8 channels give list positions 0 to
        // 4 and 3 channels give all 3.
        if (activity.collegeDetailGroupChannelList!!.size > 5) subList =
            activity.collegeDetailGroupChannelList!!.subList(
                0,
                5
            )
        else subList = activity.collegeDetailGroupChannelList!!.subList(
            0,
            activity.collegeDetailGroupChannelList!!.size
        )
        if (containSecret) {
            ChooseClassDialogFragment(
                activity.currentClass!!,
                subList,
                post.group_info.title
            ).show(
                activity.supportFragmentManager,
                "ChooseClassDialogFragment"
            )
        } else {
            // Without such a channel, a confirmation dialog is shown instead, and
            // MoveReSureCallback opens class creation on confirm.
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(
                    ReSureDialog(
                        activity,
                        "TYPE_NOCLASS",
                        MoveReSureCallback(activity)
                    )
                ).show()
        }

    }

    override fun good() {
        // The dean report runs only while the post is not yet essence; the request then sends 2
        // when isBEssence is true and 1 otherwise, e.g. false sends 1.
        if (isDean && !activity.isBEssence) {
            activity.dataCollect2(2)
        }
        activity.model.EssencePost(post.id, if (activity.isBEssence) 2 else 1)
    }

    override fun hint() {
        if (isDean) {
            activity.dataCollect2(3)
        }
        // The hint request itself runs only after confirmation, through HintReSureCallback.
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .isRequestFocus(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(
                ReSureDialog(
                    activity,
                    "TYPE_HINT",
                    HintReSureCallback(activity, post)
                )
            ).show()
    }

    override fun delete() {
        // The first listener deletes the post on confirm, the second does nothing on cancel, and
        // the final false keeps the cancel button shown.
        XPopup.Builder(popView.context)
            .asConfirm(
                "是否删除帖子",
                "",
                "取消",
                "删除",
                {
                    activity.model.deletePost(post.id)
                },
                {

                },
                false
            )
            .show()
    }
}
