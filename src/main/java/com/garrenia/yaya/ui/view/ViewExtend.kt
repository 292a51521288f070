/*
 * Turns plain text into styled TextView content: bracketed tokens such as [name] become scaled
 * emoji images, and listed mention strings get a tinted colour with no underline. decorateText
 * colours mentions in text the view already holds. emojiTextDecorate first splits the text into
 * plain and bracket segments, then builds the result through SpanUtil.
 * emojiTextDecorateNotLostContent builds a SpannableStringBuilder in one pass and can hand its
 * result on to decorateText. Emoji lookup goes through CustomEmojiUtil, where -1 means the name is
 * unknown.
 */
package com.garrenia.yaya.ui.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garrenia.common.R
import com.garrenia.common.model.request.CommentSpanBean
import com.garrenia.common.util.CustomEmojiUtil
import com.garrenia.common.util.HyperLibUtils
import com.garrenia.common.util.SpanUtil

import java.util.regex.Pattern

/**
 * 装饰AT的好友，进行颜色渲染
 */
fun TextView.decorateText( content: CharSequence,decorateStr : ArrayList<String>) {

    // Spans already on content are copied, so emoji images set by an earlier pass survive this
    // colouring.
    val spanString = SpannableStringBuilder(content)
    // Names are matched in list order, and each search starts after the previous hit; a name that
    // is not found leaves the position unchanged. For "hi @a @b" with ["@a", "@b"], @a covers
    // 3..5, then @b is searched from 5 and found at 6.
    var searchFromIndex = 0
    for (text in decorateStr){
        val indexStart = content.indexOf(text, searchFromIndex, ignoreCase = true)
        if (indexStart >= 0) {
            // The click handler is empty, so the span only recolours the text.
            val myClickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {}
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, R.color.color_BD98F5)
                    ds.isUnderlineText = false
                }
            }
            spanString.setSpan(myClickSpan, indexStart, indexStart + text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            searchFromIndex = indexStart + text.length
        }
    }

    this.text = spanString
}
/**
 * 解析文本中的emoji并替换为图片
 */
fun emojiTextDecorate(
    tvContent: TextView,
    content: CharSequence,
    context: Context
) {
    // Blank input returns early and leaves whatever text the view already shows.
    if (content.isBlank()) return
    // The match is non-greedy, so "a[x]b[y]" yields the segments "a", "[x]", "b", "[y]" rather
    // than one token spanning both brackets.
    val pattern = Pattern.compile("\\[(.*?)]")
    val matcher = pattern.matcher(content)
    val charBuilder = SpanUtil(tvContent)
    val spanList = mutableListOf<CommentSpanBean>()
    var end = 0
    var last = 0
    var isContainDynamic = false
    while (matcher.find()) {
        isContainDynamic = true
        val start = matcher.start()
        end = matcher.end()
        val group = matcher.group(0)
        // Type 0 is literal text and type 1 is a bracket token; the text before the first token
        // may be empty.
        spanList.add(CommentSpanBean(content.subSequence(last, start).toString(), 0))
        spanList.add(CommentSpanBean(group ?: "", 1))
        last = end
    }
    if (!isContainDynamic) {
        charBuilder.append(content)
    } else {
        // Text after the last token is kept; when content ends with a token, nothing is added.
        if (end != content.length) {
            spanList.add(CommentSpanBean(content.subSequence(end, content.length).toString(), 0))
        }
        spanList.forEach {
            if (it.type == 0) {
                charBuilder.append(it.text)
            } else {
                // Unknown names return -1
                val emojiResId = CustomEmojiUtil.getEmojiResId(it.text)
                // Unknown tokens and missing drawables both fall back to the literal bracket text.
                if (emojiResId == -1) {
                    charBuilder.append(it.text)
                    return@forEach
                }
                val drawable = ContextCompat.getDrawable(context, emojiResId)
                if (drawable == null) {
                    charBuilder.append(it.text)
                    return@forEach
                }

                // 鸭类表情使用更大的尺寸
                if (it.text.contains("鸭")){
                    // Tokens containing 鸭 get 44×40 dp bounds and all others get 25.2×24 dp; these
                    // bounds set the drawn size of the image.
                    drawable.setBounds(
                        0, 0,
                        HyperLibUtils.dip2px(context,44f) ,
                        HyperLibUtils.dip2px(context,40f)
                    )
                }else {
                    drawable.setBounds(
                        0, 0,
                        HyperLibUtils.dip2px(context,25.2f) ,
                        HyperLibUtils.dip2px(context,24f)
                    )
                }
                charBuilder.appendImage(drawable)

            }
        }
    }

    tvContent.text = charBuilder.create()

}


/**
 * Replaces each recognised [name] token with an ImageSpan laid over the token's own characters.
 * Because those characters stay in the text, offsets into content remain valid for the mention
 * colouring that may run afterwards.
 */
fun emojiTextDecorateNotLostContent(
    tvContent: TextView,
    content: CharSequence,
    context: Context,
    isAt : Boolean = false,
    decorateStr : ArrayList<String>?  = null
) {
    if (content.isBlank()) return
    val pattern = Pattern.compile("\\[(.*?)]")
    val matcher = pattern.matcher(content)
    val charBuilder = SpannableStringBuilder()
    var last = 0
    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()
        val group = matcher.group(0)
        charBuilder.append(content.subSequence(last, start).toString())
        val emojiResId = CustomEmojiUtil.getEmojiResId(group)
        if (emojiResId == -1) {
            // 未识别的表情保留原文
            last = matcher.start()
            continue
        }
        val drawable = ContextCompat.getDrawable(context, emojiResId)!!

        // 鸭类表情使用更大的尺寸
        if (group.contains("鸭")){
            drawable.setBounds(
                0, 0,
                HyperLibUtils.dip2px(context,44f) ,
                HyperLibUtils.dip2px(context,40f)
            )
        }else {
            drawable.setBounds(
                0, 0,
                HyperLibUtils.dip2px(context,25.2f) ,
                HyperLibUtils.dip2px(context,24f)
            )
        }
        val spannableString = SpannableString(group)
        // ALIGN_BOTTOM lines the image up with the bottom of the surrounding line.
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        spannableString.setSpan(imageSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        charBuilder.append(spannableString)

        last = end
    }
    if (last != content.length) {
        charBuilder.append(content.subSequence(last, content.length).toString())
    }
    tvContent.text = charBuilder
    // Mention colouring runs only when isAt is true and a list is given. It re-reads
    // tvContent.text, so the emoji spans are carried over.
    if (!isAt || decorateStr == null)return

    tvContent.decorateText( tvContent.text,decorateStr)
}
/**
 * Compares exactly and case-sensitively against each name from CustomEmojiUtil.emojiNameList(),
 * scanning the list on every call.
 */
fun isEmoji(emoji: String): Boolean {
    for (emojiName in CustomEmojiUtil.emojiNameList()) {
        if (emoji == emojiName) {
            return true
        }
    }
    return false
}

/** The receiver form of [emojiTextDecorateNotLostContent] most callers use. */
@JvmName("emojiTextDecorateNotLostContentOn")
fun TextView.emojiTextDecorateNotLostContent(
    content: CharSequence,
    context: Context,
    isAt: Boolean = false,
    decorateStr: List<String>? = null
) = emojiTextDecorateNotLostContent(this, content, context, isAt, decorateStr?.let { ArrayList(it) })
