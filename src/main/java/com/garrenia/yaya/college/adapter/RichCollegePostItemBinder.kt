/*
 * Binds one rich post model to one list row through the base view-binding item binder.
 * onCreateViewBinding inflates the row and registers four child views for click dispatch, and
 * convert fills the row from the model: title, summary text, time, labels, counters, author block
 * and an image grid. A tap on the row itself opens the post detail screen. Taps on the registered
 * children go through onChildClick to a listener that callers assign after construction. Differ
 * lets DiffUtil match rows by id and decide when a matched row must be rebound.
 */
package com.garrenia.yaya.college.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import cc.shinichi.library.ImagePreview
import com.bit.baselib.model.CommonImageModel
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemCollegePostListRichBinding
import com.pritelix.garrenia.ui.view.MultiImageView
import com.pritelix.garrenia.utils.TimeUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.model.post.RichPostModel
import com.garrenia.yaya.utils.displayUrlLottie
import com.garrenia.yaya.utils.setUserImageClassTitle

class RichCollegePostItemBinder :
    QuickViewBindingItemBinder<RichPostModel, ItemCollegePostListRichBinding>() {
    /**
     * Rows count as the same item when ids match. Their contents count as equal whenever the
     * content field is equal, so a change to only likes, title or comment count does not by itself
     * make DiffUtil rebind the row.
     */
    class Differ : DiffUtil.ItemCallback<RichPostModel>() {
        override fun areItemsTheSame(
            oldItem: RichPostModel,
            newItem: RichPostModel
        ): Boolean {
            val flag = oldItem.id == newItem.id
            return flag
        }

        override fun areContentsTheSame(
            oldItem: RichPostModel,
            newItem: RichPostModel
        ): Boolean {
            return oldItem.content == newItem.content
        }
    }

    interface OnClickCDRich {
        fun onClickBtnCommentCDRich(
            holder: BinderVBHolder<ItemCollegePostListRichBinding>,
            data: RichPostModel,
            position: Int
        )

        fun onClickBtnLikeCDRich(
            holder: BinderVBHolder<ItemCollegePostListRichBinding>,
            data: RichPostModel,
            position: Int
        )

        fun onClickBtnNameCDRich(
            holder: BinderVBHolder<ItemCollegePostListRichBinding>,
            data: RichPostModel,
            position: Int
        )
    }


    /**
     * Assigned from outside after construction; onChildClick checks isInitialized first, so child
     * taps do nothing until this is set.
     */
    lateinit var onClickCDRichInterface: OnClickCDRich
    lateinit var onLongClickCDRich: OnClickCDRich
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCollegePostListRichBinding {
        // Runs each time a row view is created; the base binder routes clicks on these four ids to
        // onChildClick and clicks elsewhere on the row to onClick.
        addChildClickViewIds(R.id.btnLikeCDRich)
        addChildClickViewIds(R.id.btnCommentCDRich)
        addChildClickViewIds(R.id.imgPostOwnerAvatarCDRich)
        addChildClickViewIds(R.id.txtUserNickNameCDRich)
        return ItemCollegePostListRichBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemCollegePostListRichBinding>,
        data: RichPostModel
    ) {
        val viewBind: ItemCollegePostListRichBinding = holder.viewBinding
        //set data
        viewBind.iconLikeCDRich.progress = if (data.current_user_info.like == 1) 1f else 0f
        //判断Title是否为空
        viewBind.txtPostTittleCDRich.visibility =
            if (data.title.isBlank()) View.INVISIBLE else View.VISIBLE
        viewBind.txtPostTittleCDRich.text = data.title

        //判断Content simple 是否为空
        //内容
        if (data.content.simple.isBlank()) {
            viewBind.txtPostContentCDRich.visibility = View.GONE
        } else {
            viewBind.txtPostContentCDRich.visibility = View.VISIBLE
            viewBind.txtPostContentCDRich.text = data.content.simple
        }
        //发布时间
        viewBind.txtUpdateTimeCDRich.text = TimeUtils.getTimeFormatDetailText(data.create_time)
        // 设置 Label
            viewBind.itemCollegePostRichTag.setLabels(if (data.tag != null && data.tag!!.isNotEmpty()) data.tag!! else ArrayList())
        tagClick(context, viewBind.itemCollegePostRichTag)

        //点赞量
        viewBind.txtLikeCountCDRich.text =
            if (data.like > 999) "999+" else if (data.like == 0) "点赞" else data.like.toString()
        //评论量
        viewBind.btnCommentCDRich.txtCommentsCount.text =
            if (data.comment_count > 999) "999+" else if (data.comment_count.toInt() == 0) "评论" else data.comment_count.toString()

        //用户已退出学院
        if (data.user_info == null) {
            viewBind.txtUserNickNameCDRich.text = context.resources.getString(R.string.user_quit_college)
            viewBind.txtUserNickNameCDRich.setTextColor(Color.parseColor("#434343"))
        }
        //正常用户
        else{
            viewBind.txtUserNickNameCDRich.text = data.user_info?.nickname
            // The stored colour has no leading '#', so "FF5500" becomes "#FF5500";
            // Color.parseColor throws IllegalArgumentException for a malformed value.
            if (!data.user_info?.nickname_color.isNullOrEmpty())
                viewBind.txtUserNickNameCDRich.setTextColor(Color.parseColor("#${data.user_info?.nickname_color}"))
            else
                viewBind.txtUserNickNameCDRich.setTextColor(Color.parseColor("#434343"))
            displayUrlLottie(context, viewBind.yuanLaoYa, data.user_info?.title_url)
        }

        // The class title badge is set only when author info exists.
        data.user_info?.let { setUserImageClassTitle(viewBind.imageClass, it.class_title_type) }

        GlideUtil.load(
            context,
            data.user_info?.avatar,
            viewBind.imgPostOwnerAvatarCDRich,
            R.drawable.avatar,
            500
        )
        displayUrlLottie(context, viewBind.avatarFrameLottie, data.user_info?.avatar_frame_url)

        // Only content items that carry an image are passed, in their original order; a missing
        // items list gives an empty grid.
        viewBind.multiImgViewCDRich.setImagesData(ArrayList<CommonImageModel>().apply {
            data.content?.items?.forEach {
                it.image?.let { it1 -> add(it1) }
            }
        })
        viewBind.multiImgViewCDRich.setOnItemImageClickListener(object : MultiImageView.OnItemImageClickListener{
            override fun onItemImageClick(
                context: Context?,
                imageView: ImageView?,
                index: Int,
                list: MutableList<String>?
            ) {
                // The list is rebuilt from the content items that have an image, not taken from
                // the callback, so it matches what setImagesData received and indexes line up.
                val list : MutableList<String> = data.content.items!!.filter { it.image != null }.map { it.image?.url ?: "" }.toMutableList()
                // The preview opens on the tapped index within the rebuilt URL list, with
                // drag-to-close enabled.
                ImagePreview.getInstance().setContext(context!!).setIndex(index).setEnableDragClose(true).setImageList(list).start()
            }
        })

    }

    /**
     * A tap on the row outside the registered children runs dataCollect and then opens the detail
     * screen with this post's id and group id.
     */
    override fun onClick(
        holder: BinderVBHolder<ItemCollegePostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ) {

        dataCollect()
        val postId = data.id
        val groupId = data.group_id
        //正常打开詳情頁
        PostDetailActivity.startActivity(context, postId, 3, groupId)
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemCollegePostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ) {

        if (this::onClickCDRichInterface.isInitialized) {
            when (view.id) {
                R.id.btnLikeCDRich -> onClickCDRichInterface.onClickBtnLikeCDRich(
                    holder,
                    data,
                    position
                )

                R.id.btnCommentCDRich -> onClickCDRichInterface.onClickBtnCommentCDRich(
                    holder,
                    data,
                    position
                )

                // Taps on the nickname and on the avatar both go to the same name callback.
                R.id.txtUserNickNameCDRich -> onClickCDRichInterface.onClickBtnNameCDRich(
                    holder, data, position
                )

                R.id.imgPostOwnerAvatarCDRich -> onClickCDRichInterface.onClickBtnNameCDRich(
                    holder, data, position
                )
            }
        }
    }

    override fun onLongClick(
        holder: BinderVBHolder<ItemCollegePostListRichBinding>,
        view: View,
        data: RichPostModel,
        position: Int
    ): Boolean {

        // Returning true reports the long press as handled, though nothing else happens.
        return true
    }
}
