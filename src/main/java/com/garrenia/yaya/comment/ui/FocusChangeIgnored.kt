/*
 * A focus-change callback that takes any view and focus state and does nothing.
 */
package com.garrenia.yaya.comment.ui

import android.view.View

object FocusChangeIgnored : (View, Boolean) -> Unit {
    override fun invoke(view: View, focus: Boolean) {

    }
}
