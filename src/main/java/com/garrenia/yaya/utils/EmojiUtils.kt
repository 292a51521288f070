/*
 * Keeps two lazily built lists that pair bracketed emoji tokens with drawables, plus a separate
 * list of token names, and renders text holding such tokens into a TextView with inline images.
 * imageText splits the content into alternating plain-text and token segments with a bracket
 * regex. It then resolves each token through CustomEmojiUtil rather than through the local lists,
 * and builds the result with SpanUtil. isEmoji checks a string only against emojiNames, not
 * against the two bean lists.
 */
package com.garrenia.yaya.utils

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elvishew.xlog.XLog
import com.garrenia.common.model.EmojiBean
import com.garrenia.common.model.request.CommentSpanBean
import com.garrenia.common.util.CustomEmojiUtil
import com.garrenia.common.util.SpanUtil
import com.garrenia.common.R
import com.garrenia.yaya.base.dp2px
import java.util.regex.Pattern

object EmojiUtils {
    /**
     * Built on first access and kept for the life of the object; emojiList hands out this same
     * mutable instance, so a caller that changes it changes what every later caller sees.
     */
    private val newEmojis by lazy {
        arrayListOf(
            EmojiBean("[挑眉]", R.drawable.soybean_tiaomei),
            EmojiBean("[流汗]", R.drawable.soybean_liuhan),
            EmojiBean("[呆]", R.drawable.soybean_dai),
            EmojiBean("[坏笑]", R.drawable.soybean_huaixiao),
            EmojiBean("[流泪]", R.drawable.soybean_liulei),
            EmojiBean("[卖萌]", R.drawable.soybean_maimeng),
            EmojiBean("[色]", R.drawable.soybean_se),
            EmojiBean("[委屈]", R.drawable.soybean_weiqu),
            EmojiBean("[舔]", R.drawable.soybean_tian),
            EmojiBean("[想哭]", R.drawable.soybean_xiangku),
            EmojiBean("[生气]", R.drawable.soybean_shengqi),
            EmojiBean("[笑哭]",R.drawable.soybean_xiaoku),
            EmojiBean("[嘿嘿]",R.drawable.soybean_heihei),
            EmojiBean("[猫头]",R.drawable.soybean_maotou),
            EmojiBean("[灰色狗头]",R.drawable.soybean_heisegoutou),
            EmojiBean("[黄色狗头]",R.drawable.soybean_huangsegoutou))
    }

    /**
     * 鸭鸭表情
     */
    private val yayaEmojis by lazy {
        arrayListOf(
            EmojiBean("[开心鸭]", R.drawable.yaya_kaixin),
            EmojiBean("[哈喽鸭]",R.drawable.yaya_hello),
            EmojiBean("[哭鸭]",R.drawable.yaya_ku),
            EmojiBean("[嗨鸭]",R.drawable.yaya_hi),
            EmojiBean("[看看鸭]",R.drawable.yaya_look),
            EmojiBean("[路过鸭]",R.drawable.yaya_lu_guo),
            EmojiBean("[棒鸭]",R.drawable.yaya_good),
            EmojiBean("[emo鸭]",R.drawable.yaya_emo),
            EmojiBean("[啥鸭]",R.drawable.yaya_what))
    }

    /**
     * Maintained by hand apart from the two bean lists, so adding an emoji there does not make
     * isEmoji accept it.
     */
    private val emojiNames by lazy {
        arrayListOf("[开心鸭]",
            "[哈喽鸭]",
            "[哭鸭]",
            "[嗨鸭]",
            "[看看鸭]",
            "[路过鸭]",
            "[棒鸭]",
            "[emo鸭]",
            "[啥鸭]",
            "[挑眉]",
            "[流汗]",
            "[呆]",
            "[坏笑]",
            "[流泪]",
            "[卖萌]",
            "[色]",
            "[委屈]",
            "[舔]",
            "[想哭]",
            "[生气]",
            "[笑哭]",
            "[嘿嘿]")
    }

    fun emojiList(): ArrayList<EmojiBean> {
        return newEmojis
    }

    fun yayaList(): ArrayList<EmojiBean>{
        return yayaEmojis
    }

    fun emojiNameList(): ArrayList<String> {
        return emojiNames
    }

    /**
     * 正则匹配
     */
    fun imageText(tvContent: TextView, content: String, context: Context) {

        XLog.d(content)

        //正则表达式，用于匹配表情字符
        val compile = Pattern.compile("\\[(.*?)]")
        // The non-greedy group stops at the first closing bracket, so "a[呆]b[坏笑]" yields two
        // matches, "[呆]" and "[坏笑]", instead of one span from the first "[" to the last "]".
        val matcher = compile.matcher(content)

        val spUtil = SpanUtil(tvContent)

        val spanList = arrayListOf<CommentSpanBean>()

        var hasCode = false
        // Index just past the previous match, where the next plain-text slice starts.
        var end = 0
        while (matcher.find()) {
            val start = matcher.start()//匹配的开始位置
            val matchEnd = matcher.end()//匹配的结束位置
            val faceText = matcher.group() ?: ""//匹配的可能是个表情
            XLog.d("$start  $matchEnd  $faceText")
            // Can be empty: for "[呆][色]" the slice between the two matches is "", and it is still
            // added as a plain segment.
            val textStr = content.substring(end, start)

            // Type 0 is literal text and type 1 is a bracketed candidate that may or may not be a
            // known emoji.
            spanList.add(CommentSpanBean(textStr, 0))
            spanList.add(CommentSpanBean(faceText, 1))
            hasCode = true
            end = matchEnd
        }
        if (hasCode) {
            // Text after the last match is added only when something follows it, e.g. "[呆]ok" adds
            // "ok" but "[呆]" adds nothing.
            if (end != content.length) spanList.add(
                CommentSpanBean(
                    content.substring(end, content.length),
                    0
                )
            )
            spanList.forEach {
                if (it.type == 0) {
                    spUtil.append(it.text)
                } else {
                    // A result of -1 means the token is unknown, so something like "[abc]" is
                    // shown as its literal text; a null drawable falls back the same way.
                    val resId = CustomEmojiUtil.getEmojiResId(it.text)
                    if (resId != -1) {
                        val drawable = ContextCompat.getDrawable(context, resId)
                        if (drawable != null) {
                            // Tokens containing 鸭 get the larger 44×40 dp box and all others
                            // 25.2×24 dp; the bounds must be set before appending or the image
                            // span would draw with empty bounds.
                            if(it.text.contains("鸭")){
                                drawable.setBounds(0, 0, 44F.dp2px(), 40F.dp2px())
                            }else{
                                drawable.setBounds(0, 0, 25.2F.dp2px(), 24F.dp2px())
                            }
                            spUtil.appendImage(drawable)
                        } else {
                            spUtil.append(it.text)
                        }
                    } else {
                        spUtil.append(it.text)
                    }
                }
            }
        } else spUtil.append(content)

        tvContent.text = spUtil.create()
    }

    /**
     * Linear exact-string comparison, so "[呆]" matches but "呆" or "[呆] " does not.
     */
    fun isEmoji(s1:String):Boolean{
        emojiNames.forEach {
            if(s1 == it){
                return true
            }
        }
        return false
    }

}
