/*
 * Registers ViewClickIgnored to run before panel view clicks; it reads the clicked view's id but
 * takes no action.
 */
package com.garrenia.yaya.comment.ui

import com.effective.android.panel.interfaces.listener.OnViewClickListenerBuilder

object ViewClickSetup : (OnViewClickListenerBuilder) -> Unit {
    override fun invoke(builder: OnViewClickListenerBuilder) {
        builder.onClickBefore(ViewClickIgnored)
    }
}
