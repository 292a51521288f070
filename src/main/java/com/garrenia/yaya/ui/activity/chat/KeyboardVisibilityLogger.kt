/*
 * Logs each keyboard visibility change with the reported height and changes no state.
 */
package com.garrenia.yaya.ui.activity.chat

import android.util.Log

internal object KeyboardVisibilityLogger : Function2<Boolean, Int, Unit> {
    override fun invoke(keyboardVisible: Boolean, height: Int) {
        Log.d("ChatActivity", "系统键盘是否可见 : $keyboardVisible ,高度为：$height")
    }
}
