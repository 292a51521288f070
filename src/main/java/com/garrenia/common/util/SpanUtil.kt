package com.garrenia.common.util

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.widget.TextView

/**
 * Builds a spanned text for [textView] piece by piece: plain text, inline images (emoji), and a
 * click span over the last piece (the view then handles link clicks).
 */
class SpanUtil(private val textView: TextView) {

    private val builder = SpannableStringBuilder()
    /**
     * Start of the most recent piece; setClickSpan covers from here to the end. It is 0 before any
     * append, so a click span then covers everything.
     */
    private var lastStart = 0

    fun append(text: CharSequence?): SpanUtil {
        lastStart = builder.length
        builder.append(text ?: "")
        return this
    }

    /** An image in place of one character; the drawable keeps the bounds the caller set. */
    fun appendImage(drawable: Drawable): SpanUtil {
        // An ImageSpan with empty bounds draws nothing, so fall back to the intrinsic size. Bounds
        // the caller already set are kept.
        if (drawable.bounds.isEmpty) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        lastStart = builder.length
        // Object replacement character, the one character the ImageSpan draws over.
        builder.append("\uFFFC")
        builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), lastStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /** Makes the last appended piece clickable. */
    fun setClickSpan(span: ClickableSpan): SpanUtil {
        builder.setSpan(span, lastStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView never dispatches ClickableSpan clicks.
        textView.movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    /**
     * Returns the live builder, not a copy, so later appends change text already handed out.
     */
    fun create(): SpannableStringBuilder = builder
}
