/*
 * Centered popup that reveals a duck. onCreate loads the image, sets the number and registers an
 * animation listener, and onShow starts the egg animation. When the animation ends, the egg is
 * hidden and the success group is shown. allowAction runs from onDismiss, which the text button
 * triggers.
 */
package com.garrenia.yaya.widget

import android.animation.Animator
import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.garrenia.common.util.GlideUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.DialogGetDuckBinding
import com.lxj.xpopup.core.CenterPopupView

class GetDuckDialog (context: Context ,
                     private val imagePath: String ,
                     private val duckNo: Long ,
                     private val allowAction: () -> Unit
): CenterPopupView(context) {
    var bind: DialogGetDuckBinding? = null

    override fun onCreate() {
        super.onCreate()
        bind = DataBindingUtil.bind<DialogGetDuckBinding>(popupImplView)
        bind?.apply {
            GlideUtil.load(context , imagePath,imageDuck)
            // The number gets a literal prefix, so duckNo 12 shows NO.12.
            textDuckNo.text = "NO.${duckNo}"
            textAction.setOnClickListener {
                dismiss() }

            lottieEgg.addAnimatorListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                // Swaps the finished egg for the success group, so the result shows only after the
                // animation plays through.
                override fun onAnimationEnd(animation: Animator) {
                    lottieEgg.visibility = View.GONE
                    groupSuccess.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })

        }
    }

    override fun onShow() {
        super.onShow()
        // Visibility is set here because the end listener sets the egg to GONE.
        bind?.lottieEgg?.visibility = View.VISIBLE
        bind?.lottieEgg?.playAnimation()
    }

    override fun onDismiss() {
        super.onDismiss()
        allowAction.invoke()
    }

    override fun getImplLayoutId(): Int {
      return R.layout.dialog_get_duck
    }

}
