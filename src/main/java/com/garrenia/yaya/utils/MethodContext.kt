/*
 * Forwards both calls to a swappable Method: init is skipped while method is null, and
 * newSpannable throws NullPointerException.
 */
package com.garrenia.yaya.utils

import android.text.Spannable
import android.widget.EditText
import com.bit.baselib.model.AtItemResponse

class MethodContext(): Method {
    var method: Method? = null

    override fun init(editText: EditText) {
        method?.init(editText)
    }

    override fun newSpannable(user: AtItemResponse): Spannable {
        return method?.newSpannable(user) ?: throw NullPointerException("method: null")
    }
}
