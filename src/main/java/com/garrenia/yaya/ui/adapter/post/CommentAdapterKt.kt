/*
 * Renders comment text into a TextView, turning each bracketed token that has a known custom emoji
 * into an inline image and keeping all other text literal. A regex pass splits the string into
 * alternating text and token segments. A second pass maps the tokens to drawables through
 * CustomEmojiUtil, and SpanUtil assembles the pieces into the final text.
 */
package com.garrenia.yaya.ui.adapter.post

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elvishew.xlog.XLog
import com.garrenia.common.model.request.CommentSpanBean
import com.garrenia.common.util.CustomEmojiUtil
import com.garrenia.common.util.SpanUtil
import com.garrenia.yaya.base.dp2px
import java.util.regex.Pattern

private fun imageText(tvContent: TextView, content: String, context: Context) {
    XLog.d(content)
    /**
     * 匹配 [xxx] 形式的表情占位，*? 为非贪婪匹配
     */
    val pattern = Pattern.compile("\\[(.*?)]")
    val matcher = pattern.matcher(content)

    val spanUtil = SpanUtil(tvContent)
    val spanDataList1 = ArrayList<CommentSpanBean>()
    var isOk = false
    var lastRangeEnd = 0

    // Example: "hi[a]!" yields ("hi",0), ("[a]",1) and then a trailing ("!",0). If the text has no
    // bracket token at all, isOk stays false and the whole string is appended unchanged.
    while (matcher.find()) {
        val rangeStart = matcher.start()
        val rangeEnd = matcher.end()
        val imageText = matcher.group(0)
        XLog.d("$rangeStart  $rangeEnd  $imageText")
        // The text before each token is added even when it is empty, which happens when the string
        // starts with a token or two tokens are adjacent.
        val mText = content.substring(lastRangeEnd, rangeStart)
        spanDataList1.add(CommentSpanBean(mText, 0))
        spanDataList1.add(
            CommentSpanBean(
                imageText ?: "",
                1
            )
        )
        lastRangeEnd = rangeEnd
        isOk = true
    }

    if (isOk) {
        // Trailing text after the last token is added only when some remains.
        if (lastRangeEnd != content.length) {
            val mText = content.substring(lastRangeEnd, content.length)
            spanDataList1.add(CommentSpanBean(mText, 0))
        }
        for (bean in spanDataList1) {

            if (bean.type == 0) {
                spanUtil.append(bean.text)
                continue
            }

            val resId = CustomEmojiUtil.getEmojiResId(bean.text)
            // A token with no emoji resource, or whose drawable fails to load, is appended as its
            // literal bracket text.
            if (resId == -1) {
                spanUtil.append(bean.text)
                continue
            }

            val drawable = ContextCompat.getDrawable(context, resId)
            if (drawable == null) {
                spanUtil.append(bean.text)
                continue
            }

            // Tokens containing this character get a 44x40 dp box and all others get 25.2x24 dp.
            // Bounds are set here because the appended image is drawn at its bounds.
            if (bean.text.contains("鸭")) {
                drawable.setBounds(
                    0, 0,
                    dp2px(44f), dp2px(40f)
                )

            } else {
                drawable.setBounds(
                    0, 0,
                    dp2px(25.2f), dp2px(24f)
                )
            }
            spanUtil.appendImage(drawable)
        }
    } else {
        spanUtil.append(content)
    }

    tvContent.text = spanUtil.create()
}
