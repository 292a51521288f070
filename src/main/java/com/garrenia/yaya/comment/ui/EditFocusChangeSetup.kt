/*
 * Registers FocusChangeIgnored as the edit-focus callback on the panel builder, so focus changes
 * trigger no action.
 */
package com.garrenia.yaya.comment.ui

import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListenerBuilder

object EditFocusChangeSetup : (OnEditFocusChangeListenerBuilder) -> Unit {
    override fun invoke(builder: OnEditFocusChangeListenerBuilder) {
        builder.onFocusChange(FocusChangeIgnored)
    }
}
