/*
 * Parses each non-empty WebSocket message string as JSON into an IMMessageModel with Gson, and
 * posts the result on the LiveEventBus channel "server_to_client_msg" for any subscribers.
 */
package com.garrenia.yaya.utils

import com.bit.baselib.model.IMMessageModel
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import sdk_callback.OnWsMessageListener

class WsMessageListener : OnWsMessageListener {
    override fun onReceiveMessage(msg: String?) {
        if ((msg?.length ?: 0) > 0) {
            val messageModel = Gson().fromJson(msg, IMMessageModel::class.java)
            messageModel?.let {
                LiveEventBus.get("server_to_client_msg", IMMessageModel::class.java).post(it)
            }
        }
    }
}
