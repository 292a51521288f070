/*
 * Shows a centered confirmation popup whose title, optional description, and confirm button text
 * and color are picked by matching the title argument against the TYPE_ constants. onCreate binds
 * the layout, fills in the texts for the matching type, then wires both buttons. Each button logs
 * the click with Tracker, calls allowBack with true for confirm and false for cancel, and
 * dismisses the popup.
 */
package com.garrenia.yaya.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogResureBinding
import com.bytedance.applog.tracker.Tracker
import com.lxj.xpopup.core.CenterPopupView

class ReSureDialog(
    context: Context,
    private val title: String,
    private val allowBack: (state: Boolean) -> Unit,

    ) : CenterPopupView(context) {


    /**
     * Each value equals its own name, and onCreate compares title by string equality, so the
     * constant and the same literal select the same branch.
     */
    companion object {
        const val TYPE_MOVEOUT = "TYPE_MOVEOUT"
        const val TYPE_HINT = "TYPE_HINT"
        const val TYPE_NOCLASS = "TYPE_NOCLASS"
        const val TYPE_NOSPEAK = "TYPE_NOSPEAK"
        const val TYPE_REC = "TYPE_REC"
        const val TYPE_NOTICE = "TYPE_NOTICE"
        const val TYPE_SETADMIN = "TYPE_SETADMIN"
        const val TYPE_CANCELADMIN = "TYPE_CANCELADMIN"
        const val TYPE_CANCELGOOD = "TYPE_CANCELGOOD"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_resure
    }

    override fun onCreate() {
        super.onCreate()

        DataBindingUtil.bind<DialogResureBinding>(popupImplView)?.apply {

            // There is no else branch: a title matching no constant leaves the layout's own texts
            // and colors in place, and the buttons below are still wired.
            when (title) {
                // Types that show a description make it VISIBLE and gray (color_707070); the
                // confirm label in every branch is a literal string, not a string resource.
                TYPE_MOVEOUT -> {
                    textTitle?.text = context.resources.getString(R.string.confirm_make_out_title)
                    textDescribe?.visibility = View.VISIBLE
                    textDescribe?.text =
                        context.resources.getString(R.string.confirm_make_out_describe)
                    textDescribe?.setTextColor(resources.getColor(R.color.color_707070, null))
                    buttonSure?.text = "确定"
                    buttonSure?.setTextColor(resources.getColor(R.color.color_f53763, null))
                }

                // TYPE_HINT and TYPE_NOCLASS are the only types that color the confirm button with
                // join_btn_color; all others use color_f53763.
                TYPE_HINT -> {
                    textTitle?.text = resources.getString(R.string.confirm_hint_title)
                    textDescribe?.visibility = View.VISIBLE
                    textDescribe?.text = resources.getString(R.string.confirm_hint_describe)
                    textDescribe?.setTextColor(resources.getColor(R.color.color_707070, null))
                    buttonSure?.text = "确定"
                    buttonSure?.setTextColor(resources.getColor(R.color.join_btn_color, null))
                }

                // GONE, not INVISIBLE, so the hidden description takes no space; this branch also
                // gives the confirm button a label no other type uses.
                TYPE_NOCLASS -> {
                    textTitle?.text = resources.getString(R.string.confirm_no_calss)
                    textDescribe?.visibility = View.GONE
                    buttonSure?.text = "去创建"
                    buttonSure?.setTextColor(resources.getColor(R.color.join_btn_color, null))
                }

                TYPE_NOSPEAK -> {
                    textTitle?.text = resources.getString(R.string.confirm_no_speak_title)
                    textDescribe?.visibility = View.VISIBLE
                    textDescribe?.text = resources.getString(R.string.confirm_no_speak_describe)
                    textDescribe?.setTextColor(resources.getColor(R.color.color_707070, null))
                    buttonSure?.text = "确定"
                    buttonSure?.setTextColor(resources.getColor(R.color.color_f53763, null))

                }

                // Another unique confirm label, yet a tap on it still reports true through
                // allowBack like every other type.
                TYPE_REC -> {
                    textTitle?.text = resources.getString(R.string.confirm_rec_title)
                    textDescribe?.visibility = View.VISIBLE
                    textDescribe?.text = resources.getString(R.string.confirm_rec_describe)
                    textDescribe?.setTextColor(resources.getColor(R.color.color_707070, null))
                    buttonSure?.text = "关闭"
                    buttonSure?.setTextColor(resources.getColor(R.color.color_f53763, null))
                }

                // Its confirm label differs from the one most types share, while its description
                // and button colors match TYPE_MOVEOUT.
                TYPE_NOTICE -> {
                    textTitle?.text = resources.getString(R.string.confirm_notice_title)
                    textDescribe?.visibility = View.VISIBLE
                    textDescribe?.text = resources.getString(R.string.confirm_notice_describe)
                    textDescribe?.setTextColor(resources.getColor(R.color.color_707070, null))
                    buttonSure?.text = "确认"
                    buttonSure?.setTextColor(resources.getColor(R.color.color_f53763, null))
                }

                TYPE_SETADMIN -> {
                    textTitle?.text = resources.getString(R.string.confirm_setadmin_title)
                    textDescribe?.visibility = View.VISIBLE
                    textDescribe?.text = resources.getString(R.string.confirm_setadmin_describe)
                    textDescribe?.setTextColor(resources.getColor(R.color.color_707070, null))
                    buttonSure?.text = "确定"
                    buttonSure?.setTextColor(resources.getColor(R.color.color_f53763, null))
                }

                // Like TYPE_CANCELGOOD and TYPE_NOCLASS, this type shows a title only; its
                // description is hidden rather than filled.
                TYPE_CANCELADMIN -> {
                    textTitle?.text = resources.getString(R.string.confirm_canceladmin_title)
                    textDescribe?.visibility = View.GONE
                    buttonSure?.text = "确定"
                    buttonSure?.setTextColor(resources.getColor(R.color.color_f53763, null))
                }

                TYPE_CANCELGOOD -> {
                    textTitle?.text = resources.getString(R.string.confirm_cancelgood_title)
                    textDescribe?.visibility = View.GONE
                    buttonSure?.text = "确定"
                    buttonSure?.setTextColor(resources.getColor(R.color.color_f53763, null))
                }
            }
            // Listeners are set after the when, so every title gets them. If bind yields null,
            // neither texts nor listeners are set, and no button calls allowBack.
            buttonCancel.setOnClickListener {
                Tracker.onClick(it)
                allowBack(false)
                dismiss()
            }
            // allowBack is called before dismiss is requested, so the callback runs while the
            // popup is still shown.
            buttonSure.setOnClickListener {
                Tracker.onClick(it)
                allowBack(true)
                dismiss()
            }
        }

    }

}
