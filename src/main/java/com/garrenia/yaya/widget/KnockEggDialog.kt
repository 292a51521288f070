/*
 * Centered popup asking whether to spend a price. Apply passes true and Cancel passes false to
 * allowAction, and each then closes the popup.
 */
package com.garrenia.yaya.widget

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogKnockEggBinding
import com.lxj.xpopup.core.CenterPopupView

class KnockEggDialog (context: Context ,
                      private val price: Int ,
                      private val allowAction: (allow: Boolean) -> Unit
): CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogKnockEggBinding>(popupImplView)
        // Shows the integer price followed by a fixed currency suffix, so 20 becomes 20 plus that
        // suffix.
        binding?.textPrice?.text = "${price}鸭币"
        binding?.apply {
            buttonCancel.setOnClickListener {
                allowAction.invoke(false)
                dismiss()
            }
            buttonApply.setOnClickListener {
                allowAction.invoke(true)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
      return R.layout.dialog_knock_egg
    }

}
