/*
 * A centered dialog whose only wired action is the reward text. Tapping it runs the optional
 * callback and then dismisses the dialog. With a null callback, the tap still closes it.
 */
package com.garrenia.yaya.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogBlindNewBinding
import com.lxj.xpopup.core.CenterPopupView

class BlindNewDialog(context: Context,  private val dataBack: (() -> Unit)?) :
    CenterPopupView(context) {
    var binding: DialogBlindNewBinding? = null
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {
            it.textReward.setOnClickListener {
                dataBack?.invoke()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_blind_new
    }
}
