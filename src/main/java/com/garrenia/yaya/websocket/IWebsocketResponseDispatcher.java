/*
 * Declares how socket events (open, failure, text message, closing) are delivered to all listeners
 * held in the SocketResultListenerStorage passed with each call.
 */
package com.garrenia.yaya.websocket;

import okhttp3.Response;

public interface IWebsocketResponseDispatcher {
    void connection(SocketResultListenerStorage resultListenerStorage);

    void onFail(final Throwable t, final Response response, SocketResultListenerStorage resultListenerStorage);

    void onMessageReceive(final String text, SocketResultListenerStorage resultListenerStorage);

    void onClosing(final int code, final String reason, SocketResultListenerStorage resultListenerStorage);
}
