/*
 * Shows a centred reward popup with a coin count and a two-stage Lottie animation, where the first
 * animation hands over to the second when it finishes. Tapping either animation just closes the
 * popup, while tapping the text action runs the caller's callback and then closes it.
 */
package com.garrenia.yaya.widget

import android.animation.Animator
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogGetRewardBinding
import com.lxj.xpopup.core.CenterPopupView

class RewardDialog(
    context: Context,
    private val coinCount: Int,
    private val dataBack: (() -> Unit)?
) : CenterPopupView(context) {
    var binding: DialogGetRewardBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_get_reward
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {
            it.textCount.setText(coinCount.toString())
            it.lottieFirst.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Swapping visibility here makes the second animation appear only after the first
                // has played through.
                override fun onAnimationEnd(animation: Animator) {
                    it.lottieSecond.visibility = View.VISIBLE
                    it.lottieFirst.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            it.lottieFirst.setOnClickListener {
                dismiss()
            }
            it.lottieSecond.setOnClickListener {
                dismiss()
            }
            it.textClick.setOnClickListener {
                // The callback runs before dismiss, and is skipped if the caller passed null.
                dataBack?.invoke()
                dismiss()
            }
        }
    }

}
