package com.garrenia.yaya.utils

import android.text.Spannable
import android.widget.EditText
import com.bit.baselib.model.AtItemResponse

/**
 * @param init 初始化，编辑框
 * @param newSpannable 创建Spannable
 */
interface Method {
    fun init(editText: EditText)
    /**
     * Builds the span that is inserted for a mentioned user.
     */
    fun newSpannable(user: AtItemResponse): Spannable
}
