/*
 * Bottom sheet for typing a comment that talks to the rest of the app through LiveEventBus rather
 * than callbacks: send posts the trimmed text, and dismissal posts whatever is left in the box so
 * a draft can be kept.
 */
package com.garrenia.yaya.widget

import android.content.Context
import com.pritelix.garrenia.R
import com.pritelix.garrenia.utils.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView
import com.ruffian.library.widget.REditText
import com.ruffian.library.widget.RTextView

class SendCommentPop(context: Context) : BottomPopupView(context) {

    private var input: String = ""

    private var etInput: REditText? = null
    private var tvSend: RTextView? = null


    override fun getImplLayoutId(): Int {
        return R.layout.pop_send_comment
    }

    override fun onCreate() {
        super.onCreate()
        etInput = findViewById(R.id.et_comment)
        tvSend = findViewById(R.id.tv_send)
        // Applies text given through setContent before the view existed, since that call only
        // stores it while etInput is still null.
        setContent(input)

        tvSend?.setOnClickListener {
            if (getContent().isEmpty()) {
                toast("请输入评论")
            } else {
                // 发送评论内容
                LiveEventBus.get("SEND_COMMENT_RICH", String::class.java).post(getContent())
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // 关闭，发送消息
        LiveEventBus.get("SEND_COMMENT_POP_DISMISS", String::class.java).post(getContent())
    }

    private fun getContent(): String {
        return etInput?.text.toString().trim()
    }

    fun setContent(content: String?) {
        this.input = content ?: ""
        etInput?.let {
            it.setText(this.input)
            // Moves the cursor to the end of the restored text.
            it.setSelection(this.input.length)
        }
    }
}
