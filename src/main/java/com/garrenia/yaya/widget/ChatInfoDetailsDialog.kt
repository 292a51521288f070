/*
 * Shows a content string in a centered dialog and turns bracketed tokens such as [name] into emoji
 * images. imageText splits the string into plain pieces (type 0) and bracket tokens (type 1). It
 * then builds one spanned text through SpanUtil: plain pieces go in as text, and each token goes
 * in as a drawable when CustomEmojiUtil knows it, or as literal text otherwise. Tapping the text
 * or its container closes the dialog.
 */
package com.garrenia.yaya.widget

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityChatInfoDetailsBinding
import com.elvishew.xlog.XLog
import com.lxj.xpopup.core.CenterPopupView
import com.garrenia.common.model.request.CommentSpanBean
import com.garrenia.common.util.CustomEmojiUtil
import com.garrenia.common.util.SpanUtil
import com.garrenia.yaya.base.dp2px
import java.util.regex.Pattern

class ChatInfoDetailsDialog(context: Context, private val content: String?) :
    CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<ActivityChatInfoDetailsBinding>(popupImplView)
        binding?.let {


            // Null or empty content leaves the text blank and skips parsing altogether.
            if (content.isNullOrEmpty()) {
                it.tv.text = ""
            } else {
                imageText(it.tv, content, context)
            }


            it.contentLayout.setOnClickListener {
                dismiss()
            }
            it.tv.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun imageText(textView: TextView, read_info: String, context: Context) {
        XLog.d(read_info)
        // The match is non-greedy, so "[a]x[b]" gives the two tokens "[a]" and "[b]" rather than
        // one token spanning both. group(0) keeps the brackets.
        val pattern = Pattern.compile("\\[(.*?)]")
        val matcher = pattern.matcher(read_info)
        val builder = SpanUtil(textView)
        var isImg = false
        var start = 0
        // 上一个表情结束的位置
        var end = 0
        val messageList = mutableListOf<CommentSpanBean>()

        while (matcher.find()) {
            isImg = true
            start = matcher.start()
            val matchEnd = matcher.end()
            val text = matcher.group(0)
            XLog.d("$start  $matchEnd  $text")
            // Adds the plain text from the previous token's end up to this token's start. Between
            // two adjacent tokens this piece is an empty string.
            messageList.add(
                CommentSpanBean(
                    read_info.substring(
                        end,
                        start
                    ), 0
                )
            )
            messageList.add(CommentSpanBean(text ?: "", 1))
            end = matchEnd

        }
        if (isImg) {
            // Example: for "hi[smile]!" the loop adds "hi" and "[smile]" and leaves end at 9.
            // Since 9 differs from the length 10, the tail "!" is added here.
            if (end != read_info.length) {
                messageList.add(
                    CommentSpanBean(
                        read_info.substring(end, read_info.length), 0
                    )
                )
            }
            for (item in messageList) {
                if (item.type == 0) {
                    builder.append(item.text)
                } else {
                    val emojiResId = CustomEmojiUtil.getEmojiResId(item.text)
                    // -1 means the token has no emoji, so it stays as literal bracketed text.
                    if (emojiResId == -1) {
                        builder.append(item.text)
                        continue
                    }
                    val emoji = ContextCompat.getDrawable(context, emojiResId)
                    if (emoji != null) {
                        // Tokens containing 鸭 get the larger box of 44 by 40 dp. All other emoji
                        // get 25.2 by 24 dp.
                        if (item.text.contains("鸭")) {
                            emoji.setBounds(0, 0, dp2px(44f), dp2px(40f))
                        } else {
                            emoji.setBounds(0, 0, dp2px(25.2f), dp2px(24f))
                        }
                        builder.appendImage(emoji)
                    } else {
                        builder.append(item.text)
                    }
                }

            }
        } else {
            // With no token at all, the whole string is appended unchanged.
            builder.append(read_info)
        }

        // The text is set once, after every piece has been appended.
        textView.text = builder.create()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.activity_chat_info_details
    }
}
