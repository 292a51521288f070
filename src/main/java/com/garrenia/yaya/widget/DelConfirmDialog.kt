/*
 * Asks the user to confirm or cancel in a centered popup. Each button reports its answer through
 * allowBack once and then closes the popup.
 */
package com.garrenia.yaya.widget

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogConfirmBinding
import com.lxj.xpopup.core.CenterPopupView

class DelConfirmDialog (context: Context ,
                        private val allowBack: (allow: Boolean) -> Unit
): CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogConfirmBinding>(popupImplView)
        // If bind returns null, no listener is attached, so neither button reports a result.
        binding?.apply {
            buttonCancel.setOnClickListener {
                allowBack.invoke(false)
                dismiss()
            }
            buttonApply.setOnClickListener {
                allowBack.invoke(true)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
      return R.layout.dialog_confirm
    }

}
