/*
 * Shows one CollegeApply record in a centered dialog. The layout depends on whether the stored
 * user id equals the record's user_id. In the matching case the dialog shows the group's title and
 * avatar in a rounded shape, the applicant's nickname, and a state label that only closes the
 * dialog. Otherwise it shows the applicant's nickname and avatar in a circle, the group title
 * after the apply_join text, and cancel/apply buttons. These buttons report false or true to the
 * callback and then dismiss.
 */
package com.garrenia.yaya.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bit.baselib.model.CollegeApply
import com.bit.baselib.utils.MyMMKV
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogApplyManageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.shape.ShapeAppearanceModel
import com.lxj.xpopup.core.CenterPopupView

class ApplyManageDialog(
    context: Context, private val collegeApply: CollegeApply,
    val callback: (manageAll: Boolean) -> Unit,
) :
    CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogApplyManageBinding>(popupImplView)
        binding?.let {
            // The MMKV key "user_id" falls back to 0 when nothing is stored. So with no stored id
            // the second layout is shown, unless the record's user_id is also 0.
            val showTitle =
                MyMMKV.mmkv.decodeLong("user_id", 0L) == collegeApply.user_id
            it.textDesc.text = collegeApply.apply_desc
            // These are the values for the matching case. The else branch swaps in the avatar
            // placeholder, the applicant's avatar and the circle style.
            var app = R.style.RoundedStyle
            var placeholder = R.drawable.photo_pic
            var avatar = collegeApply.group_info.avatar
            if (showTitle) {
                it.textName.text = collegeApply.group_info.title
                it.textGroup.text = collegeApply.user_info.nickname
                it.textGroup.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.yaya_pic, 0, 0, 0
                )
                it.buttonCancel.visibility = View.GONE
                it.buttonApply.visibility = View.GONE
                it.textState.visibility = View.VISIBLE
            } else {
                placeholder = R.drawable.avatar
                avatar = collegeApply.user_info.avatar
                app = R.style.CircleStyle


                it.textName.text = collegeApply.user_info.nickname
                it.textGroup.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0
                )
                it.textGroup.text =
                    context.getString(R.string.apply_join) + "  " + collegeApply.group_info
                        .title
                it.buttonCancel.visibility = View.VISIBLE
                it.buttonApply.visibility = View.VISIBLE
                it.textState.visibility = View.GONE
            }

            // The shape comes from whichever style the branch picked. The 0 means no overlay
            // style.
            it.imageIcon.shapeAppearanceModel = ShapeAppearanceModel.builder(
                context, app, 0
            ).build()

            it.imageIcon.setStrokeColorResource(com.bit.baselib.R.color.white)


            // The avatar fades in over 500 ms from the placeholder picked above.
            Glide.with(context).load(avatar)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(placeholder).into(it.imageIcon)
            it.textState.setOnClickListener {
                dismiss()
            }
            it.buttonCancel.setOnClickListener {
                // Cancel reports false and apply reports true. In both cases the callback runs
                // before dismiss.
                callback.invoke(false)
                dismiss()

            }


            it.buttonApply.setOnClickListener {

                callback.invoke(true)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_apply_manage
    }
}
