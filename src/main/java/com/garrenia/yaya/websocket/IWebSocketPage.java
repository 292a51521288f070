/*
 * Base for socket consumers that must implement sendText and onMessageReceive; the open, closing
 * and failure callbacks default to doing nothing.
 */
package com.garrenia.yaya.websocket;

import okhttp3.Response;

/**
 * 提供socket发消息功能
 */
public abstract class IWebSocketPage implements WebSocketResultListener {

    abstract boolean sendText(String text);

    @Override
    public void connection() {
    }

    @Override
    public void onClosing(int code, String reason) {
    }

    @Override
    public void onFail(Throwable t, Response response) {
    }
}
