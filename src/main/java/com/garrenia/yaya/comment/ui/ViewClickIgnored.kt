package com.garrenia.yaya.comment.ui

import android.view.View

/**
 * A pre-click hook that performs no action for any view.
 */
object ViewClickIgnored : (View?) -> Unit {
    override fun invoke(targetView: View?) {
        // No view needs handling before the panel click
        when (targetView!!.id) {
            else -> {
            }
        }
    }
}
