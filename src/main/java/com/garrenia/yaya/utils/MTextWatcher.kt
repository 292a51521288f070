/*
 * Watches an EditText and trims its text to a weighted length limit, where characters above code
 * 128 count 2 and others count 1. After each change the text is cut at the first character that
 * would exceed the limit, written back, and the cursor moved to the end.
 */
package com.garrenia.yaya.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

open class MTextWatcher(val editText: EditText, private val LENGTH_LIMIT: Int): TextWatcher {
    companion object {
        const val TOAST = "昵称中不支持特殊符号鸭"
        const val regex = "^[a-z0-9A-Z\u4e00-\u9fa5]+$"
    }

    /**
     * Weighted count from the last check, including the character that overflowed: with limit 4,
     * "ab中文" keeps "ab中" but stores 6.
     */
    var textLength = 0
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        checkName(editable!!, editText)
    }

    //第一步，限制字数，计算特殊字符占字数
    private fun checkName(editable: Editable, editText: EditText) {
        val trim = editable.toString()
        val str = limitTextLength(trim)
        // setText below fires afterTextChanged again; the second pass finds the text already
        // within the limit and stops here, so there is no loop.
        if (str == trim) {
            return
        }
        editText.setText(str)
        // Puts the cursor at the end, since replacing the text moves it.
        editText.setSelection(editText.text.toString().length)
    }

    //依据长度限制字数
    private fun limitTextLength(str: String): String {
        var number = 0
        val newStr = StringBuffer()
        for (element in str) {
            number += if (element.toInt() > 128) {
                2
            } else {
                1
            }
            if (number > LENGTH_LIMIT) {
                break
            }
            newStr.append(element)
        }
        textLength = number
        return newStr.toString()
    }
}
