/*
 * Extensions for views: one sets a single click listener on every view a ConstraintLayout Group
 * references, the other makes chosen substrings of a TextView's text colored and clickable.
 */
package com.bit.baselib.ktx

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group

fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    // Each referenced id is looked up from the root view, and the !! throws if any id is missing
    // from that hierarchy.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id)!!.setOnClickListener(listener)
    }
}

//多点击spannable
fun TextView.clicks(data: String, isLast: Boolean =false, vararg spans: ClickSpan) {
    val spannableString = SpannableStringBuilder(data)
    spans.map {
        // Each key links only one occurrence, the last if isLast is set and otherwise the first.
        // For example, with key "ab" in "ab-ab" the span covers 3..5 with isLast and 0..2 without
        // it. Keys that are not found are skipped.
        val startIndex = if(isLast) data.lastIndexOf(it.key) else data.indexOf(it.key)
        if (startIndex >= 0) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    it.onClickListener.invoke(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = it.color
                    ds.style = Paint.Style.FILL_AND_STROKE
                    ds.typeface = Typeface.DEFAULT
                    ds.strokeWidth = 0.8f
                }
            }, startIndex, startIndex + it.key.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // LinkMovementMethod lets taps reach each onClick, and the transparent highlight hides the
    // pressed background.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    text = spannableString
}
