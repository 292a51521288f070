/*
 * Maps bracketed sticker names to drawable resources and serves fixed sticker lists. Each list is
 * a lazily built ArrayList, created on its first access and then shared by every caller, since the
 * accessor functions return the same instance. Lookups by name go through emojiList, which
 * combines the duck set and the soybean set, while newEmojiList and yayaList supply the two sets
 * in their own display order. isEmoji checks a string against emojiNameList alone, so a name
 * counts as a sticker only if that list contains it.
 */
package com.garrenia.common.util

import com.garrenia.common.R
import com.garrenia.common.model.EmojiBean

object CustomEmojiUtil {

    /**
     * Lookup table for getEmojiResId holding both sets; when a name appears more than once, the
     * earliest entry is the one found.
     */
    private val emojiList by lazy {
        arrayListOf<EmojiBean>(
            EmojiBean("[开心鸭]", R.drawable.yaya_kaixin),
            EmojiBean("[emo鸭]", R.drawable.yaya_emo),
            EmojiBean("[棒鸭]", R.drawable.yaya_good),
            EmojiBean("[嗨鸭]", R.drawable.yaya_hi),
            EmojiBean("[哈喽鸭]", R.drawable.yaya_hello),
            EmojiBean("[哭鸭]", R.drawable.yaya_ku),
            EmojiBean("[看看鸭]", R.drawable.yaya_look),
            EmojiBean("[啥鸭]", R.drawable.yaya_what),
            EmojiBean("[路过鸭]", R.drawable.yaya_lu_guo),

            EmojiBean("[卖萌]", R.drawable.soybean_maimeng),
            EmojiBean("[色]", R.drawable.soybean_se),
            EmojiBean("[卖萌]", R.drawable.soybean_maimeng),
            EmojiBean("[舔]", R.drawable.soybean_tian),
            EmojiBean("[笑哭]", R.drawable.soybean_xiaoku),
            EmojiBean("[生气]", R.drawable.soybean_shengqi),
            EmojiBean("[流泪]", R.drawable.soybean_liulei),
            EmojiBean("[流汗]", R.drawable.soybean_liuhan),
            EmojiBean("[挑眉]", R.drawable.soybean_tiaomei),
            EmojiBean("[想哭]", R.drawable.soybean_xiangku),
            EmojiBean("[委屈]", R.drawable.soybean_weiqu),
            EmojiBean("[坏笑]", R.drawable.soybean_huaixiao),
            EmojiBean("[嘿嘿]", R.drawable.soybean_heihei),
            EmojiBean("[呆]", R.drawable.soybean_dai),
            EmojiBean("[猫头]", R.drawable.soybean_maotou),
            EmojiBean("[灰色狗头]", R.drawable.soybean_heisegoutou),
            EmojiBean("[黄色狗头]", R.drawable.soybean_huangsegoutou)
        )
    }

    /**
     * Soybean stickers in the order returned by newEmojiList, with the same names and drawables as
     * the second half of emojiList but reordered.
     */
    private val newEmojiList by lazy {
        arrayListOf<EmojiBean>(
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
            EmojiBean("[笑哭]", R.drawable.soybean_xiaoku),
            EmojiBean("[嘿嘿]", R.drawable.soybean_heihei),
            EmojiBean("[猫头]", R.drawable.soybean_maotou),
            EmojiBean("[灰色狗头]", R.drawable.soybean_heisegoutou),
            EmojiBean("[黄色狗头]", R.drawable.soybean_huangsegoutou)
        )
    }

    /**
     * Duck stickers in the order returned by yayaList, which differs from their order in
     * emojiList.
     */
    private val yayaList by lazy {
        arrayListOf<EmojiBean>(
            EmojiBean("[开心鸭]", R.drawable.yaya_kaixin),
            EmojiBean("[哈喽鸭]", R.drawable.yaya_hello),
            EmojiBean("[哭鸭]", R.drawable.yaya_ku),
            EmojiBean("[嗨鸭]", R.drawable.yaya_hi),
            EmojiBean("[看看鸭]", R.drawable.yaya_look),
            EmojiBean("[路过鸭]", R.drawable.yaya_lu_guo),
            EmojiBean("[棒鸭]", R.drawable.yaya_good),
            EmojiBean("[emo鸭]", R.drawable.yaya_emo),
            EmojiBean("[啥鸭]", R.drawable.yaya_what),
        )
    }

    /**
     * Names only, in the same order as yayaList followed by newEmojiList; isEmoji matches against
     * this list.
     */
    private val emojiNameList by lazy {
        arrayListOf<String>(
            "[开心鸭]",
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
            "[嘿嘿]",
            "[猫头]",
            "[灰色狗头]",
            "[黄色狗头]"
        )
    }


    fun getEmojiResId(emojiName : String?) : Int{
        // Finds the first entry whose name equals the argument exactly, brackets included; a null,
        // unknown or unbracketed name yields -1, e.g. "[哭鸭]" gives R.drawable.yaya_ku but "哭鸭"
        // gives -1.
        return emojiList.firstOrNull { s->s.emojiName == emojiName }?.emojiRes ?: -1
    }

    /**
     * Returns the shared lazy instance rather than a copy, as do yayaList and emojiNameList, so
     * changes one caller makes are seen by every later caller.
     */
    fun newEmojiList(): ArrayList<EmojiBean> {
        return newEmojiList
    }

    fun yayaList(): ArrayList<EmojiBean> {
        return yayaList
    }

    fun emojiNameList(): java.util.ArrayList<String> {
        return emojiNameList
    }

    /**
     * Linear scan of emojiNameList with exact string equality; e.g. "[色]" gives true and "色" gives
     * false.
     */
    fun isEmoji(s1: String): Boolean {
        emojiNameList().run {
            forEach { s ->
                if (s1 == s) {
                    // forEach is inline, so this return leaves isEmoji itself rather than just the
                    // lambda.
                    return true
                }
            }
            return false
        }
    }

}
