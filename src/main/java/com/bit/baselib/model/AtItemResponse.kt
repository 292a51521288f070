/*
 * Holds one @-mention item and builds its colored display label, which is either "@group
 * title:nickname" or just "@nickname".
 */
package com.bit.baselib.model

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.bit.baselib.BaseApplication
import com.bit.baselib.R
import com.garrenia.yaya.utils.DataBindingSpan

data class AtItemResponse(
    var group_title: String? = "",
    val user_is_default_info: Int = 0,
    val user_avatar: String = "",
    val create_time: Long = 0,
    val group_avatar: String? = "",
    val group_nickname: String? = "",
    val score: Float = 0f,
    val update_time: Long = 0,
    var group_id: Long? = 1,
    val user_id: Long = 0,//用户id
    val user_nickname: String = "",//用户昵称
    val id: Long = 0,
    val status: Int = 0,
    val user_class_title_type: Int = 0,
    val user_class_title_name: String = "",
) : DataBindingSpan{
    fun getSpannedName() : Spannable{
        // The group title is added only when group_id is non-null and above 1 and group_title is
        // non-empty. For example, group_id 5 with title "A" and nickname "B" gives "@A:B", while
        // group_id 1 gives "@B".
        val stringBuilder = group_id?.takeIf { it>1 }?.takeIf { !group_title.isNullOrEmpty() }?.run {
            return@run "@" + group_title + ":" + user_nickname
        } ?: "@" + user_nickname
        val spannable = SpannableString(stringBuilder)
        // Colors the whole label, and the !! throws if BaseApplication.context has not been set
        // yet.
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(BaseApplication.context!!, R.color.color_BD98F5)), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    override fun toString(): String {
        return "AtItemResponse(group_title='$group_title', user_is_default_info=$user_is_default_info, user_avatar='$user_avatar', create_time=$create_time, group_avatar='$group_avatar', group_nickname='$group_nickname', score=$score, update_time=$update_time, group_id=$group_id, user_id=$user_id, user_nickname='$user_nickname', id=$id, status=$status"
    }
}
