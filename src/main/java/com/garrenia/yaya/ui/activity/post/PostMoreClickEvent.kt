/*
 * Handles the edit and delete choices of a post's more-options pop-up. Edit shows a
 * not-implemented toast for content type 3; otherwise it opens EditRichActivity with the post id
 * and the college title and avatar. Delete asks for confirmation first. Only the confirm action
 * passes the post id to deletePost on the activity's model; cancel does nothing.
 */
package com.garrenia.yaya.ui.activity.post

import android.content.Intent
import com.bit.baselib.model.PostOutputModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.utils.toast
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.widget.MineMorePop
import com.prinodor.publish.ui.publish_rich.edit.EditRichActivity

internal class PostMoreClickEvent(
    private val post: PostOutputModel,
    private val pop: MineMorePop,
    private val activity: PostDetailActivity
) : MineMorePop.OnClickEvent {

    override fun edit() {
        if (post.content.content_type == 3) {//todo 该类型编辑待实现
            pop.toast(R.string.not_implemented)
        } else {
            Intent(pop.context, EditRichActivity::class.java).run {
                putExtra("post_id", post.id)
                putExtra("college_title", post.group_info.title)
                putExtra("college_avatar", post.group_info.avatar)
                pop.context.startActivity(this)
            }
        }
    }

    override fun delete() {
        XPopup.Builder(pop.context).asConfirm(
            "是否删除帖子",
            "",
            "取消",
            "删除",
            {
                activity.model.deletePost(post.id)
            },
            {

            }, false
        ).show()
    }
}
