package com.garrenia.yaya.utils

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.pritelix.garrenia.R

/**
 * Type 1 and type 2 play a bundled asset animation; any other value hides the view.
 */
fun displayTouXian(view: LottieAnimationView, titleType: Int) {
    view.isVisible = true
    when (titleType) {
        1 -> {
            view.let {
                // The asset name doubles as the cache key, so each title's composition is parsed
                // once and reused.
                it.setAnimation(
                    view.context.assets.open("beta_title_0.json"), "beta_title_0.json"
                )
                it.playAnimation()
            }
        }
        2 -> {
            view.let {
                it.setAnimation(
                    view.context.assets.open("year_celebration_title.json"),
                    "year_celebration_title.json"
                )
                it.playAnimation()
            }
        }
        else -> {
            view.isVisible = false
        }
    }
}

/**
 * A null or empty url hides the view and loads nothing.
 */
fun displayUrlLottie(context: Context,view: LottieAnimationView, url:String?){
    view.setTag(R.id.avatarFrameLottie, url)
    if(url.isNullOrEmpty()){
        view.isVisible = false
        return
    }

    // The view is shown before the download finishes, so it stays visible with no content if
    // loading fails. A result that arrives after the view was given another url is skipped.
    view.isVisible = true
    LottieCompositionFactory.fromUrl(context, url)
        .addListener { result ->
            if (view.getTag(R.id.avatarFrameLottie) != url) return@addListener
            view.let {
                it.setComposition(result)
                it.playAnimation()
            }
        }
        .addFailureListener { _ ->
            // 加载失败时忽略
        }

}

/**
 * The user's title (头衔) animation from its url; a null or empty url hides the view.
 */
fun displayUrlTouXian(context: Context, view: LottieAnimationView, url: String?) =
    displayUrlLottie(context, view, url)

@JvmName("displayUrlTouXianOn")
fun Context.displayUrlTouXian(view: LottieAnimationView, url: String?) =
    displayUrlLottie(this, view, url)

/** The receiver form of [displayUrlLottie] some callers use. */
@JvmName("displayUrlLottieOn")
fun Context.displayUrlLottie(view: LottieAnimationView, url: String?) = displayUrlLottie(this, view, url)
