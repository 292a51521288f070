/*
 * Centered two-button popup from dialog_nice that reports the choice through allowBack: apply
 * passes true, cancel passes false, and either closes the dialog.
 */
package com.garrenia.yaya.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogNiceBinding
import com.lxj.xpopup.core.CenterPopupView

class NiceDialog(context: Context, private val allowBack: (Boolean) -> Unit) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_nice
    }
    override fun onCreate() {
        super.onCreate()
        val dataBinding: DialogNiceBinding? = DataBindingUtil.bind(popupImplView)
        // The callback runs before dismiss, so allowBack sees the choice while the dialog is still
        // showing.
        dataBinding?.let { binding ->
            binding.buttonCancel.setOnClickListener {
                allowBack(false)
                dismiss()
            }
            binding.buttonApply.setOnClickListener {
                allowBack(true)
                dismiss()
            }
        }
    }
}
