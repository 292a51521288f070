/*
 * Binds a link-type post into a college post list row and routes its clicks. convert fills the row
 * from a LinkPostModel and then calls an optional onConvert hook. Child views registered in
 * onCreateViewBinding pass their clicks through onChildClick to an optional OnClickCDLink
 * listener. A tap on the row itself logs an event and opens the post detail screen. Differ gives
 * DiffUtil its identity and content checks.
 */
package com.garrenia.yaya.college.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemCollegePostListLinkBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.garrenia.yaya.comment.ui.PostDetailActivity
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.utils.displayUrlLottie
import com.garrenia.yaya.utils.setUserImageClassTitle

class LinkCollegePostItemBinder :
    QuickViewBindingItemBinder<LinkPostModel, ItemCollegePostListLinkBinding>() {
    /**
     * Optional: if it is never assigned, onChildClick ignores every registered child click.
     */
    lateinit var onClickCDLinkInterface: OnClickCDLink

    interface OnClickCDLink {
        fun onClickBtnLikeCDLink(
            holder: BinderVBHolder<ItemCollegePostListLinkBinding>,
            data: LinkPostModel,
            position: Int
        )

        fun onClickBtnCommentCDLink(
            holder: BinderVBHolder<ItemCollegePostListLinkBinding>,
            data: LinkPostModel,
            position: Int
        )

        fun onClickBtnNameCDLink(
            holder: BinderVBHolder<ItemCollegePostListLinkBinding>,
            data: LinkPostModel,
            position: Int
        )
    }

    /**
     * Optional hook run at the end of convert; if it is left unassigned, convert skips it.
     */
    lateinit var onConvertCollegeLinkInterface: OnConvertCollegeLink

    interface OnConvertCollegeLink {
        fun onConvert(
            holder: BinderVBHolder<ItemCollegePostListLinkBinding>,
            data: LinkPostModel
        )
    }


    override fun convert(
        holder: BinderVBHolder<ItemCollegePostListLinkBinding>,
        data: LinkPostModel
    ) {
        with(holder.viewBinding) {
            // Only like == 1 shows the liked end frame of the animation; any other value shows the
            // start frame.
            iconLikeCDLink.progress = if (data.current_user_info.like == 1) {
                //点赞
                1f
            } else {
                //不点赞
                0f
            }
            // For link posts this layout always hides the description, image and play views.
            txtLinkDesc.visibility = View.GONE   //新闻标题
            imgLinkContainerCD.visibility = View.GONE//图片
            imgPlayCD.visibility = View.GONE      //是否为video
            txtPostContentCDLink.visibility =    //帖子内容
                if (data.content.text != "") View.VISIBLE else View.GONE

            txtPostContentCDLink.text = data.content.text
            txtUpdateTimeCDLink.text = TimeUtils.getTimeFormatDetailText(data.create_time)

            // A null or empty tag list becomes an empty list, so setLabels clears any labels left
            // from a recycled row.
            val tags: ArrayList<String> = if (data.tag == null || data.tag.isEmpty()){
                arrayListOf()
            }else{
                data.tag
            }
            itemCollegePostLinkTag.setLabels(tags)
            // Sets the tag listener again on every bind; a click searches for the clicked label's
            // data.
            tagClick(context,itemCollegePostLinkTag)

            // Counts above 999 show "999+" and zero shows the like label instead of a number, e.g.
            // 1200 gives "999+", 0 gives the label and 42 gives "42".
            txtLikeCountCDLink.text =
                if (data.like > 999) "999+" else if (data.like == 0) "点赞" else data.like.toString()
            // Comments follow the same rule; comment_count is a Long, so it is compared with 999L
            // and converted to Int for the zero check.
            btnCommentCDLink.txtCommentsCount.text = if (data.comment_count > 999L) "999+" else
                if (data.comment_count.toInt() == 0) "评论" else data.comment_count.toString()

            // When author info is missing, the row shows the user_quit_college string in the
            // default color and skips the title animation.
            if (data.user_info == null) {
                txtUserNickNameCDLink.text = context.resources.getString(R.string.user_quit_college)
                txtUserNickNameCDLink.setTextColor(Color.parseColor("#434343"))
            } else {
                txtUserNickNameCDLink.text = data.user_info.nickname

                val nickname_color = data.user_info.nickname_color
                // nickname_color must be hex digits without '#', e.g. FF5500 becomes #FF5500; a
                // value parseColor cannot read throws IllegalArgumentException.
                if (nickname_color != null && nickname_color.isNotEmpty()){
                    txtUserNickNameCDLink.setTextColor(Color.parseColor("#${nickname_color}"))
                }else{
                    txtUserNickNameCDLink.setTextColor(Color.parseColor("#434343"))
                }
                //远古老鸭
                displayUrlLottie(context, yuanLaoYa, data.user_info.title_url)
            }

            //用户等级
            data.user_info?.let {
                // The class title badge is set only when author info exists.
                imageClass.setUserImageClassTitle(it.class_title_type)
            }

            GlideUtil.load(
                context,
                data.user_info?.avatar,
                imgPostOwnerAvatarCDLink,
                R.drawable.avatar,
                500
            )

            //头像框
            displayUrlLottie(context, avatarFrameLottie, data.user_info?.avatar_frame_url)

            // Runs after all default binding, so the hook can override any value set above.
            if (this@LinkCollegePostItemBinder::onConvertCollegeLinkInterface.isInitialized) {
                onConvertCollegeLinkInterface.onConvert(holder,data)
            }
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCollegePostListLinkBinding {

        // Only ids registered here reach onChildClick, where the avatar and the nickname share one
        // callback.
        addChildClickViewIds(R.id.btnLikeCDLink)
        addChildClickViewIds(R.id.btnCommentCDLink)
        addChildClickViewIds(R.id.imgPostOwnerAvatarCDLink)
        addChildClickViewIds(R.id.txtUserNickNameCDLink)

        val binding = ItemCollegePostListLinkBinding.inflate(layoutInflater, parent, false)
        return binding
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemCollegePostListLinkBinding>,
        view: View,
        data: LinkPostModel,
        position: Int
    ) {
        if (::onClickCDLinkInterface.isInitialized) {
            when (view.id) {
                R.id.btnLikeCDLink -> onClickCDLinkInterface.onClickBtnLikeCDLink(
                    holder,
                    data,
                    position
                )

                R.id.btnCommentCDLink -> onClickCDLinkInterface.onClickBtnCommentCDLink(
                    holder,
                    data,
                    position
                )
                R.id.imgPostOwnerAvatarCDLink, R.id.txtUserNickNameCDLink ->{
                    onClickCDLinkInterface.onClickBtnNameCDLink(holder, data, position)
                }


                else -> {}
            }
        }
    }

    override fun onClick(
        holder: BinderVBHolder<ItemCollegePostListLinkBinding>,
        view: View,
        data: LinkPostModel,
        position: Int
    ) {
        //埋点
        dataCollect()
        // A row tap first logs the post-click event, then opens the detail screen with the post
        // id, the constant 3 and the group id.
        val id: Long = data.id
        val groupId: Long = data.group_id
        PostDetailActivity.startActivity(context, id, 3, groupId)
    }


    class Differ : DiffUtil.ItemCallback<LinkPostModel>() {

        override fun areItemsTheSame(
            oldItem: LinkPostModel,
            newItem: LinkPostModel
        ): Boolean {
            // Two rows are the same item when their post ids match.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: LinkPostModel,
            newItem: LinkPostModel
        ): Boolean {
            // Contents count as equal when the content fields compare equal; other fields, such as
            // the counts, are not checked.
            return oldItem.content == newItem.content
        }

    }

}
