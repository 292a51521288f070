/*
 * A centered dialog that asks for an invitation code and passes the typed text to the callback
 * before it closes.
 */
package com.garrenia.yaya.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogCollageApplyBinding
import com.luck.picture.lib.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

class ApplyCollageDialog(context: Context, private val dataBack: ((code: String) -> Unit)?) :
    CenterPopupView(context) {
    var binding: DialogCollageApplyBinding? = null
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {
            it.textApply.setOnClickListener { view ->
                val code = it.editCode.text.toString()
                // An empty field shows a toast and keeps the dialog open. Text made only of spaces
                // counts as non-empty and is passed on.
                if (code.isEmpty()) {
                    ToastUtils.showToast(view.context, "请输入邀请码！")
                    return@setOnClickListener
                }

                dataBack?.invoke(code)
                dismiss()

            }
        }
    }

    override fun onShow() {
        super.onShow()
        // Clears the field each time the dialog is shown, so text typed during an earlier showing
        // does not come back.
        binding?.editCode?.setText(null)

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_collage_apply
    }
}
