/*
 * Bubble popup attached to an anchor, offering two sort choices, reply and publish. Each choice
 * calls the matching method of onClickEvent and then dismisses, and showTextColor highlights the
 * current choice by its label.
 */
package com.garrenia.yaya.widget

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.pritelix.garrenia.R
import com.lxj.xpopup.core.BubbleAttachPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SortPop(context: Context) : BubbleAttachPopupView(context) {

    internal var textReply: TextView? = null
    internal var textPublish: TextView? = null
    var onClickEvent: OnClickEvent? = null

    /**
     * Both methods have empty defaults, so a listener overrides only the choice it cares about.
     */
    interface OnClickEvent {
        fun reply() {}
        fun publish() {}
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_sort
    }

    override fun onCreate() {
        super.onCreate()
        textReply = findViewById<TextView>(R.id.textReply).apply {
            setOnClickListener {
                onClickEvent?.reply()
                dismiss()
            }
        }
        textPublish = findViewById<TextView>(R.id.textPublish).apply {
            setOnClickListener {
                onClickEvent?.publish()
                dismiss()
            }
        }
        setBubbleRadius(36)
        setBubbleBgColor(Color.WHITE)
    }

    /**
     * Matches text against the two sort label strings; a match gives that option the highlight
     * color and the other the normal color, and any other text leaves both unchanged. The update
     * is launched on the main dispatcher in the popup's lifecycle scope.
     */
    fun showTextColor(text: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (text == resources.getString(R.string.sort_reply)) {
                textReply?.setTextColor(resources.getColor(R.color.color_BD98F5))
                textPublish?.setTextColor(resources.getColor(R.color.color_434343))
            } else if (text == resources.getString(R.string.sort_publish)) {
                textReply?.setTextColor(resources.getColor(R.color.color_434343))
                textPublish?.setTextColor(resources.getColor(R.color.color_BD98F5))
            }
        }
    }
}
