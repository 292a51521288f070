package com.garrenia.yaya.utils

import android.text.Editable
import android.text.NoCopySpan
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpanWatcher
import android.text.Spanned
import android.view.KeyEvent
import android.widget.EditText
import com.bit.baselib.model.AtItemResponse

/**
 * @-mentions in an edit box as whole units: the mention (an AtItemResponse, a DataBindingSpan) is
 * set on its "@name" text, the cursor can't stop inside it, and delete removes it at once.
 */
object NotDeleteSpanMethod : Method {

    /** Callers write both `NotDeleteSpanMethod` and `NotDeleteSpanMethod()`. */
    operator fun invoke(): NotDeleteSpanMethod = this

    override fun init(editText: EditText) {
        editText.setEditableFactory(object : Editable.Factory() {
            override fun newEditable(source: CharSequence): Editable {
                val editable = super.newEditable(source)
                // INCLUSIVE_INCLUSIVE keeps the watcher over the whole text as it grows at either
                // end. SPAN_PRIORITY puts it ahead of ordinary spans when spans are notified.
                editable.setSpan(SelectionSpanWatcher, 0, editable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE or Spanned.SPAN_PRIORITY)
                return editable
            }
        })
        // Re-made through the factory so the watcher is on the current text too.
        editText.setText(editText.text)
        // Only key-down of delete is handled. Returning false lets the normal delete run when no
        // mention ends at the cursor.
        editText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                deleteSpanBefore((v as EditText).text)
            } else false
        }
    }

    override fun newSpannable(user: AtItemResponse): Spannable =
        SpannableString(user.getSpannedName()).apply {
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the mention.
            setSpan(user, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    /** A mention ending at the cursor is deleted whole; true when one was. */
    private fun deleteSpanBefore(text: Editable): Boolean {
        val start = Selection.getSelectionStart(text)
        val end = Selection.getSelectionEnd(text)
        // A selected range is deleted the normal way.
        if (start != end) return false
        val span = text.getSpans(start, end, DataBindingSpan::class.java)
            .firstOrNull { text.getSpanEnd(it) == start } ?: return false
        text.delete(text.getSpanStart(span), text.getSpanEnd(span))
        return true
    }

    /** Moves a cursor that lands inside a mention to the mention's nearer edge. */
    private object SelectionSpanWatcher : SpanWatcher, NoCopySpan {
        override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
            // Selection.setSelection moves START then END; END settles both ends.
            if (what !== Selection.SELECTION_END) return
            // The cursor must be strictly inside the mention; sitting on either edge is allowed.
            val span = text.getSpans(nstart, nstart, DataBindingSpan::class.java)
                .firstOrNull { nstart > text.getSpanStart(it) && nstart < text.getSpanEnd(it) } ?: return
            val s = text.getSpanStart(span)
            val e = text.getSpanEnd(span)
            // Ties go to the end: for "@name" at 0..5, a cursor at 2 moves to 0 and a cursor at 3
            // moves to 5.
            val to = if (nstart - s < e - nstart) s else e
            val selStart = Selection.getSelectionStart(text)
            // A bare cursor moves whole, while a selection keeps its start. The new position is on
            // an edge, so the nested callback this causes returns at once.
            if (selStart == nstart) Selection.setSelection(text, to) else Selection.setSelection(text, selStart, to)
        }

        override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}

        override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}
    }
}
