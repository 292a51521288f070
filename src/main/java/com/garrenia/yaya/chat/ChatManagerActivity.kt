/*
 * Shows one conversation's notification switch as two images, exactly one visible, and changes it
 * through ChatManagerViewModel. The conversation id and the current value come in the intent; a
 * tap sends the opposite value, and the screen updates only from the server's answer.
 */
package com.garrenia.yaya.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bit.baselib.base.BaseVmAct
import com.garrenia.yaya.chat.vm.ChatManagerViewModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ActivityChatManagerBinding
import com.pritelix.garrenia.utils.toast

/**
 * Chat settings of one conversation: the message notification switch (1 on, 0 off).
 */
class ChatManagerActivity : BaseVmAct<ChatManagerViewModel, ActivityChatManagerBinding>() {

    /**
     * The extra keys "conversationId" and "notification" must match the ones initView reads.
     */
    companion object {
        fun startActivity(context: Context, conversationId: Long, notification: Int) {
            val intent = Intent(context, ChatManagerActivity::class.java)
            intent.putExtra("conversationId", conversationId)
            intent.putExtra("notification", notification)
            context.startActivity(intent)
        }
    }

    /**
     * Stays 0 if the intent had no id; the requests are still sent with it.
     */
    private var conversationId = 0L
    /**
     * Defaults to 1 (on) when the caller gave no value.
     */
    private var notification = 1

    override fun getLayoutId() = R.layout.activity_chat_manager

    override fun initView(savedInstanceState: Bundle?) {
        conversationId = intent.getLongExtra("conversationId", 0L)
        notification = intent.getIntExtra("notification", 1)
        showNotification()
    }

    override fun initData() {
        bind.backImg.setOnClickListener { finish() }
        // The open image is the one visible when notifications are on, so tapping it asks for 0
        // (off); the close image asks for 1.
        bind.notificationOpenImg.setOnClickListener { vm.chatNotification(conversationId, 0) }
        bind.notificationCloseImg.setOnClickListener { vm.chatNotification(conversationId, 1) }
    }

    override fun initLiveData() {
        super.initLiveData()
        // Only a response with data flips the switch; otherwise its message is toasted and the
        // icons stay as they were.
        vm.chatNotification().observe(this) {
            val data = it?.data
            if (data != null) {
                notification = data.notification
                showNotification()
            } else {
                toast(it?.msg)
            }
        }
    }

    /**
     * Any value other than 1 counts as off: notification 0 hides the open image and shows the
     * close image.
     */
    private fun showNotification() {
        bind.notificationOpenImg.visibility = if (notification == 1) View.VISIBLE else View.GONE
        bind.notificationCloseImg.visibility = if (notification == 1) View.GONE else View.VISIBLE
    }
}
