/*
 * Binds a link post model into a row of the user's own post list, including an edit button that
 * opens a popup menu. convert fills in the row on every bind and then calls the optional
 * OnConvertUserLink hook. Like and comment taps go to the optional OnClickUPLink listener, and a
 * tap on the row opens the post detail screen. Choosing delete in the popup posts the model on the
 * POST_DELETE LiveEventBus channel, so any removal happens in whatever observes that channel.
 * Differ compares id, content, counts and like state.
 */
package com.garrenia.yaya.ui.adapter.post

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemUserPostListLinkBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.pritelix.garrenia.utils.toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.garrenia.yaya.base.dp2px
import com.garrenia.yaya.model.post.LinkPostModel
import com.garrenia.yaya.ui.activity.post.PostDetailActivity
import com.garrenia.yaya.utils.setUserImageClassTitle
import com.garrenia.yaya.widget.MineMorePop

class LinkUserPostItemBinder :
    QuickViewBindingItemBinder<LinkPostModel, ItemUserPostListLinkBinding>() {

    lateinit var onClickUPLinkInterface: OnClickUPLink
    lateinit var onConvertUserLinkInterface : OnConvertUserLink

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemUserPostListLinkBinding {
        addChildClickViewIds(R.id.btnLikeUPLink)
        addChildClickViewIds(R.id.btnCommentUPLink)
        // All three ids must be registered here, or the base binder will not send their taps to
        // onChildClick.
        addChildClickViewIds(R.id.btnEditUPLink)
        return ItemUserPostListLinkBinding.inflate(layoutInflater, parent, false)
    }

    override fun onChildClick(
        holder: BinderVBHolder<ItemUserPostListLinkBinding>,
        view: View,
        data: LinkPostModel,
        position: Int
    ) {

        // The edit button is handled before, and apart from, the listener check, so the popup
        // opens even when no OnClickUPLink is assigned.
        when (view.id) {
            R.id.btnEditUPLink -> {
                //编辑
                val pop = MineMorePop(context)

                // A new popup is built on each tap. dp2px converts the arrow sizes (5dp wide, 6dp
                // tall, 3dp corner radius) to pixels.
                pop.setArrowWidth(dp2px(5))
                pop.setArrowHeight(dp2px(6))
                pop.setArrowRadius(dp2px(3))
                pop.setBubbleBgColor(Color.WHITE)

                pop.setOnClickEvent(object : MineMorePop.OnClickEvent {
                    override fun edit() {
                        //编辑
                        pop.toast(R.string.not_implemented)
                    }

                    // Only the tapped model is posted. This binder does not remove the row itself;
                    // subscribers to POST_DELETE for LinkPostModel receive the model.
                    override fun delete() {
                        //删除
                        LiveEventBus.get("POST_DELETE", LinkPostModel::class.java).post(data)
                    }
                })

                // isDestroyOnDismiss releases the popup when it closes, which pairs with building
                // a fresh one per tap. The 6dp vertical offset equals the arrow height set above.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .atView(view)
                    .offsetY(dp2px(6))
                    .asCustom(pop)
                    .show()
            }
        }

        // Without this check, reading an unassigned lateinit listener would throw, so like and
        // comment taps do nothing until a listener is set.
        if (this::onClickUPLinkInterface.isInitialized) {
            when (view.id) {
                R.id.btnLikeUPLink -> {
                    //点赞
                    onClickUPLinkInterface.onClickBtnLikeUPLink(holder, data, position)
                }
                R.id.btnCommentUPLink -> {
                    //评论
                    onClickUPLinkInterface.onClickBtnCommentUPLink(holder, data, position)
                }
            }
        }
    }

    override fun convert(
        holder: BinderVBHolder<ItemUserPostListLinkBinding>,
        data: LinkPostModel
    ) {
        // Rows are recycled, so the link description, image container and play icon are hidden
        // again on every bind instead of keeping a previous row's state.
        with(holder.viewBinding) {
            //背景布局
            txtLinkDescUP.visibility = View.GONE
            imgLinkContainer.visibility = View.GONE
            imgPlay.visibility = View.GONE

            // An empty string hides the view, and the text is still assigned, so a reused row
            // shows no stale content.
            txtPostContentUPLink.visibility = if (data.content.text != "") View.VISIBLE else View.GONE

            txtPostContentUPLink.text = data.content.text

            //是否喜欢
            btnLikeUPLink.iconLike.progress = if (data.current_user_info.like == 1) 1.0F else 0.0F

            with(data.group_info){
                btnCollegeUPLink.text = this.title

                Glide.with(context)
                    .load(this.avatar)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .placeholder(R.drawable.photo_pic)
                    .into(imgCollegeAvatarUPLink)
            }

            // A null user_info hides the class badge. The avatar and nickname below use safe
            // calls, so a null author yields a null load model and a null nickname instead of a
            // crash.
            if (data.user_info != null) {
                setUserImageClassTitle(
                    imageClass,
                    data.user_info!!.class_title_type
                )
            } else {
                imageClass.visibility = View.GONE
            }

            //用户头像
            Glide.with(context)
                .load((data.user_info)?.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.avatar)
                .into(imgUserAvatarUPLink)

            //用户昵称
            txtUserNickNameUPLink.text = (data.user_info)?.nickname

            txtTimeUPLink.text = TimeUtils.getTimeFormatText(data.create_time)

            // For example, a like count of 1500 shows "999+", 0 shows a text label instead of a
            // number, and 42 shows "42". The comment count below uses the same thresholds.
            btnLikeUPLink.txtLikeCount.text = if (data.like > 999) "999+" else if(data.like == 0) "点赞" else data.like.toString()
            btnCommentUPLink.txtCommentsCount.text = if (data.comment_count > 999) "999+" else if(data.comment_count.toInt() == 0) "评论" else data.comment_count.toString()
        }

        // Runs last, so the hook can override any default value bound above.
        if (this::onConvertUserLinkInterface.isInitialized){
            onConvertUserLinkInterface.onConvert(holder,data)
        }
    }

    override fun onClick(
        holder: BinderVBHolder<ItemUserPostListLinkBinding>,
        view: View,
        data: LinkPostModel,
        position: Int
    ) {
        // A tap outside the registered child buttons opens the detail screen for this post's id
        // and group_id.
        PostDetailActivity.startActivity(
            context, data.id, 1, data.group_id
        )
    }

    /**
     * Implemented by the host screen; each method receives the tapped row's holder, its model and
     * its adapter position.
     */
    interface OnClickUPLink {

        fun onClickBtnLikeUPLink(
            holder: BinderVBHolder<ItemUserPostListLinkBinding>, data: LinkPostModel, position: Int
        )

        fun onClickBtnCommentUPLink(
            holder: BinderVBHolder<ItemUserPostListLinkBinding>, data: LinkPostModel, position: Int
        )
    }

    interface OnConvertUserLink {
        fun onConvert(holder: BinderVBHolder<ItemUserPostListLinkBinding>, data: LinkPostModel)
    }

    class Differ : DiffUtil.ItemCallback<LinkPostModel>() {
        override fun areItemsTheSame(oldItem: LinkPostModel, newItem: LinkPostModel): Boolean {
            // Two items count as the same post when their ids match, even if their other fields
            // differ.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LinkPostModel, newItem: LinkPostModel): Boolean {
            // Content, like count, like state and comment count are compared, so a change to any
            // of them triggers a rebind through this differ.
            return oldItem.content == newItem.content &&
                    oldItem.like == newItem.like &&
                    oldItem.current_user_info.like == newItem.current_user_info.like &&
                    oldItem.comment_count == newItem.comment_count
        }
    }
}
