/*
 * 接收华为 HMS 推送回调，并在同一个 TAG 下记录消息发送、投递和 token 事件。透传消息和新 token 会先交给 HmsMessageService
 * 基类处理；其余回调只写一行日志，不保存任何状态。
 */
package com.garrenia.yaya.push

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

/**
 * 华为推送消息处理类
 */
class HUAWEIHmsMessageService : HmsMessageService() {

    /**
     * 本类所有日志调用共用这个 TAG，便于把华为推送的日志一起过滤出来。
     */
    private val TAG = "HUAWEIHmsMessageService"

    /**
     * 透传消息
     */
    override fun onMessageReceived(message: RemoteMessage?) {
        // 透传消息的处理完全交给基类，这里不读取消息内容。
        super.onMessageReceived(message)
    }

    /**
     * 消息发送成功
     */
    override fun onMessageSent(msgId: String?) {
        Log.i(TAG, "onMessageSent msgId=$msgId")
    }

    /**
     * 消息发送失败
     */
    override fun onSendError(msgId: String?, exception: Exception?) {
        Log.i(TAG, "onSendError msgId=$msgId")
    }

    /**
     * 消息token
     */
    override fun onNewToken(token: String?, bundle: Bundle?) {
        // 先由基类处理新 token，再记录日志。
        super.onNewToken(token, bundle)
        Log.d(TAG, "onNewToken token=$token")

        TextUtils.isEmpty(token)
    }

    /**
     * 消息token错误
     */
    override fun onTokenError(exception: Exception?) {
        Log.i(TAG, "onTokenError exception=$exception")
    }

    /**
     * 消息投递
     */
    override fun onMessageDelivered(msgId: String?, exception: Exception?) {
        Log.i(TAG, "onMessageDelivered msgId=$msgId")
    }
}
