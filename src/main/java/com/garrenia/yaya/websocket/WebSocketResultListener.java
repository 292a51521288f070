/*
 * Callbacks that a socket owner receives on open, text message, closing and failure.
 */
package com.garrenia.yaya.websocket;

import okhttp3.Response;

public interface WebSocketResultListener {
    void connection();

    void onMessageReceive(String message);

    void onClosing(int code, String reason);

    void onFail(Throwable t, Response response);
}
