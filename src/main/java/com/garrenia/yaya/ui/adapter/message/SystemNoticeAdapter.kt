/*
 * Binds one college join-application row in two ways: as the current user's own application, or as
 * another user's request that this user may approve. Both branches of the if/else assign the same
 * five locals: join-text color, button background, avatar shape style, title color and avatar URL.
 * The shared code after the branch then applies them to the views, so any new branch must assign
 * all five. apply_status 1, 2 and 3 stand for pending, accepted and rejected, as the inline
 * comments mark.
 */
package com.garrenia.yaya.ui.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.bit.baselib.model.CollegeApply
import com.garrenia.common.util.GlideUtil
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

class SystemNoticeAdapter :
    BaseQuickAdapter<CollegeApply, BaseViewHolder>(R.layout.item_college_notice) {

    override fun convert(holder: BaseViewHolder, item: CollegeApply) {
        val avatarFrameView = holder.getView<LottieAnimationView>(R.id.avatarFrameLottie)
        // decodeLong falls back to 0L, so with no stored id a row counts as the user's own only if
        // item.user_id is 0.
        val myApply = MyMMKV.mmkv.decodeLong("user_id", 0L) == item.user_id
        val txtJoinColor: Int
        val btnDrawableId: Int
        val shapeStyle: Int
        val txtTitleColor: Int
        val avatarUrl: String
        // Own application: the group's avatar and title are shown, and the avatar frame is hidden.
        if (myApply) {
            avatarFrameView.visibility = View.GONE
            avatarUrl = item.group_info.avatar
            txtTitleColor = R.color.color_b2b2b2
            btnDrawableId = com.bit.baselib.R.color.white
            shapeStyle = R.style.RoundedStyle
            holder.setText(R.id.txtCollegeTitle, item.group_info.title)

            // Each when branch returns a (title, button text) pair and sets txtJoinColor exactly
            // once. Kotlin requires this because txtJoinColor is a val.
            val (joinTitle, joinBtnText) = when (item.apply_status) {
                1 -> {      //待同意
                    txtJoinColor = R.color.color_BD98F5
                    "申请书已发送" to "等待验证"
                }
                2 -> {      //同意
                    txtJoinColor = R.color.color_b2b2b2
                    "恭喜你已经加入${item.group_info.title}" to ""
                }
                3 -> {      //拒绝
                    txtJoinColor = R.color.color_b2b2b2
                    "拒绝了你的申请" to ""
                }
                else -> {
                    txtJoinColor = R.color.color_b2b2b2
                    "" to ""
                }
            }
            holder.setText(R.id.txtLatestPostTitle, joinTitle)
            // txtUserCount is reused here to show the formatted create_time, not a count.
            holder.setText(R.id.txtUserCount, TimeUtils.getTimeFormatText(item.create_time))
            holder.setText(R.id.btnJoin, joinBtnText)

        } else {
            // Another user's application: the applicant's avatar, nickname and apply_desc are
            // shown, and the group title goes into txtUserCount.
            avatarUrl = item.user_info.avatar
            txtTitleColor = R.color.color_434343
            shapeStyle = R.style.CircleStyle
            holder.setText(R.id.txtCollegeTitle, item.user_info.nickname)
            holder.setText(R.id.txtLatestPostTitle, item.apply_desc)
            holder.setText(R.id.txtUserCount, "申请加入   ${item.group_info.title}")

            // The pair is (button text, background resource). Only pending gets the join-button
            // drawable; the other statuses use a plain white color resource.
            val (joinBtnText, background) = when (item.apply_status) {
                1 -> {      //待同意
                    txtJoinColor = R.color.color_BD98F5
                    "同意" to R.drawable.shape_join_btn_college_list
                }
                2 -> {      //同意
                    txtJoinColor = R.color.color_b2b2b2
                    "已同意" to com.bit.baselib.R.color.white
                }
                3 -> {      //拒绝
                    txtJoinColor = R.color.color_b2b2b2
                    "已拒绝" to com.bit.baselib.R.color.white
                }
                else -> {
                    txtJoinColor = R.color.color_b2b2b2
                    "" to com.bit.baselib.R.color.white
                }
            }
            btnDrawableId = background
            holder.setText(R.id.btnJoin, joinBtnText)

            //头像框
            if (item.user_info?.avatar_frame_url.isNullOrEmpty()) {
                avatarFrameView.visibility = View.GONE
            } else {
                avatarFrameView.visibility = View.VISIBLE
                // The frame animation loads from the URL asynchronously; the listener sets the
                // composition and starts playback once it arrives.
                LottieCompositionFactory.fromUrl(context, item.user_info?.avatar_frame_url)
                    .addListener { composition ->
                        avatarFrameView.setComposition(composition)
                        avatarFrameView.playAnimation()
                    }
                    .addFailureListener {
                    }
            }
        }

        // From here on, the values chosen in either branch are applied to the shared views.
        holder.getView<TextView>(R.id.txtLatestPostTitle)
            .setTextColor(context.getColor(txtTitleColor))
        // The shape model is built from the style resource, RoundedStyle for the user's own rows
        // and CircleStyle for others, with no default style.
        holder.getView<ShapeableImageView>(R.id.imgCollegeAvatar)
            .shapeAppearanceModel = ShapeAppearanceModel.builder(context, shapeStyle, 0).build()
        val btnJoin = holder.getView<TextView>(R.id.btnJoin)
        btnJoin.setTextColor(context.getColor(txtJoinColor))
        // btnDrawableId may be a color resource id; setBackgroundResource takes it as the
        // background.
        btnJoin.setBackgroundResource(btnDrawableId)
        // 加载头像
        holder.getView<ImageView>(R.id.imgCollegeAvatar).let {
            // Loads avatarUrl into the same imgCollegeAvatar view, with photo_pic as placeholder
            // and a duration of 500.
            GlideUtil.load(context, avatarUrl, it, placeholder = context.getDrawable(R.drawable.photo_pic), duration = 500)
        }
    }
}
