package com.pritelix.garrenia.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard of [activity]'s window (the view only says who asks). */
fun View.hideSoftInput(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    // Uses this view's token when nothing in the activity has focus.
    imm.hideSoftInputFromWindow((activity.currentFocus ?: this).windowToken, 0)
}
