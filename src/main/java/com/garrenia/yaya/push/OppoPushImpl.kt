/*
 * 接收 OPPO 推送 SDK 的结果回调，记录每个响应码及其附带的值，不保存任何状态。还负责在 Android 8 及以上创建高重要性的通知通道，供推送通知显示。
 */
package com.garrenia.yaya.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.heytap.msp.push.callback.ICallBackResultService

/**
Oppo推送回执处理
 */
class OppoPushImpl : ICallBackResultService {

    /**
     * 本类每个日志调用共用这个 TAG。
     */
    private val TAG = "OppoPushImpl"

    /**
     * 注册回调
     */
    override fun onRegister(responseCode: Int, registerId: String?) {
        Log.i(TAG, "onRegister responseCode: $responseCode registerID: $registerId")
    }

    /**
     * 取消注册回调
     */
    override fun onUnRegister(responseCode: Int) {
        Log.i(TAG, "onUnRegister responseCode: $responseCode")
    }

    /**
     * 设置推送时间回调
     */
    override fun onSetPushTime(responseCode: Int, registerId: String?) {
        Log.i(TAG, "onSetPushTime responseCode: $responseCode registerID: $registerId")
    }

    /**
     * 获取推送状态回调
     */
    override fun onGetPushStatus(responseCode: Int, status: Int) {
        Log.i(TAG, "onGetPushStatus responseCode: $responseCode s: $status")
    }

    /**
     * 获取通知状态回调
     */
    override fun onGetNotificationStatus(responseCode: Int, status: Int) {
        Log.i(TAG, "onGetNotificationStatus responseCode: $responseCode s: $status")
    }

    /**
     * 返回错误
     */
    override fun onError(responseCode: Int, message: String?) {
        // 错误和其他回调一样通过 Log.i 输出，因此显示为 info 级别，而不是 error 级别。
        Log.i(TAG, "onError responseCode: $responseCode s: $message")
    }

    /**
     * 创建通道
     */
    fun createNotificationChannel(context: Context) {
        //android 8适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "推送消息"
            val description = "推送消息"
            // IMPORTANCE_HIGH 使这个通道的通知可以发出声音并以横幅形式弹出。
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            // 通知必须指定 "high_system" 这个通道 id 才会进入此通道；改动 id 会新建另一个通道。通道创建后，其重要性在设备上保持不变，只有用户可以更改。
            val mChannel = NotificationChannel("high_system", name, importance)
            mChannel.description = description
            val notificationManager: NotificationManager =
                context.getSystemService(NotificationManager::class.java)!!
            // 用已存在的 id 再次创建通道不会报错，所以每次启动都调用本方法是可以的。
            notificationManager.createNotificationChannel(mChannel)
        }
    }

}
