/*
 * Full-screen popup that shows a coin amount and plays an egg animation once it appears. The
 * confirm button only dismisses, and allowAction runs from onDismiss, so the callback does not
 * depend on which path closed the popup.
 */
package com.garrenia.yaya.widget

import android.content.Context
import android.view.View

import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogSurpriseBinding
import com.lxj.xpopup.impl.FullScreenPopupView

class DuckSurpriseDialog (context: Context ,
                          private val coin: String ,
                          private val allowAction: () -> Unit
): FullScreenPopupView(context) {
    /**
     * Kept as a field because onShow reads it after onCreate binds it; it stays null until then.
     */
    var bind: DialogSurpriseBinding? = null
    override fun onCreate() {
        super.onCreate()
        bind = DialogSurpriseBinding.bind(popupImplView)
        bind?.apply {
            tvCoin.text = coin
            confirmBtn.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onShow() {
        super.onShow()
        bind?.lottieEgg?.visibility = View.VISIBLE
        bind?.lottieEgg?.playAnimation()
        bind?.groupSuccess?.visibility=View.VISIBLE
    }

    override fun onDismiss() {
        super.onDismiss()
        allowAction.invoke()
    }

    override fun getImplLayoutId(): Int {
      return R.layout.dialog_surprise
    }

}
