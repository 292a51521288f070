/*
 * Handles the actions of a post's more-menu popup for VideoDetailActivity. These are move, mark as
 * essence, hide and delete, and each one reads activity state (channel list, currentClass,
 * isBEssence) and calls the activity's view model. When the viewer is the dean, move, hide and
 * essence first log dataCollect2 with 1, 3 or 2; essence is logged only when the post is not
 * already essence. Move either opens a class chooser or offers to create a class. Hide and delete
 * act only after a confirmation popup.
 */
package com.garrenia.yaya.comment.ui

import android.content.Intent
import com.bit.baselib.model.ClassModel
import com.bit.baselib.model.PostOutputModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.garrenia.yaya.ui.activity.clazz.CreateClassActivity
import com.garrenia.yaya.ui.dialogfragment.ChooseClassDialogFragment
import com.garrenia.yaya.widget.MineMorePop
import com.garrenia.yaya.widget.ReSureDialog

class PostMoreClickEvent(private val isDean: Boolean, private val activity: VideoDetailActivity, private val post: PostOutputModel, private val pop: MineMorePop) : MineMorePop.OnClickEvent {

    override fun edit() {
        super.edit()
    }

    override fun move() {
        if (isDean){
            activity.dataCollect2(1)
        }

        var classModelList = ArrayList<ClassModel>()

        // shouldChoose becomes true when any channel has index 100 or more; it picks the chooser
        // dialog over the create-class prompt.
        var shouldChoose=false
        activity.CollegeDetailGroupChannelList!!.forEach(){
            if(it.index>=100){
                shouldChoose=true
            }
        }

        // The chooser receives at most the first five channels. For example, seven channels yield
        // entries 0 to 4, and three channels yield all three.
        val classModelList1 = if(  activity.CollegeDetailGroupChannelList!!.size >5){
             activity.CollegeDetailGroupChannelList!!.subList(0,5)
        }else{
             activity.CollegeDetailGroupChannelList!!.subList(0,activity.CollegeDetailGroupChannelList!!.size)
        }

        if(shouldChoose){
            // currentClass must already be set; the activity sets it from channels with index 1 or
            // index 100 and above.
            val select = ChooseClassDialogFragment(
                activity.currentClass!!,
                classModelList1,post.group_info.title
            )
            select.show(
                activity.supportFragmentManager,
                "ChooseClassDialogFragment"
            )
        }else{
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .isRequestFocus(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(
                    ReSureDialog(
                        activity, "TYPE_NOCLASS"
                    ) {
                        // On confirmation, CreateClassActivity is launched through
                        // createClassForResult, whose OK result reloads the channel list.
                        if (it) {
                            activity.createClassForResult.launch(Intent( activity, CreateClassActivity::class.java).apply {
                                putExtra( "college_id",  activity.collegeID)
                                putExtra("college_image", activity.collegeDetail!!.avatar)
                            })

                        }
                    }
                ).show()
        }
    }

    override fun good() {
        if (isDean){

            if (!activity.isBEssence){
                activity.dataCollect2(2)

            }
        }
        // Sends 2 when the post is already essence and 1 otherwise, so the same item toggles the
        // state; the essencePostData observer then recomputes isBEssence from the returned
        // channels.
        activity.vm.EssencePost(post.id,if (activity.isBEssence){
            2
        }else{
            1
        })
    }

    override fun hint() {
        if (isDean){

            activity.dataCollect2(3)
        }
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .isRequestFocus(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(
                ReSureDialog(
                    activity, "TYPE_HINT"
                ) {
                    // Only a confirmed dialog hides the post.
                    if (it) {
                        activity.vm.privacyPost(post.id)
                    }
                }
            ).show()
    }

    override fun delete() {
        // The confirm popup uses the menu's context. The confirm action deletes the post and
        // cancel does nothing; the activity finishes when deletePostData emits.
        val builder = XPopup.Builder(pop.context)
        builder.asConfirm("是否删除帖子", "", "取消", "删除",{
            activity.vm.deletePost(post.id)
        }, {}, false)
            .show()
    }
}
