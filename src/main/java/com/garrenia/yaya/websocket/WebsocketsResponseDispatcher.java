/*
 * Fans each socket event out to every listener held in a SocketResultListenerStorage, calling the
 * same callback on each one in the order getCallBacks() returns them. Nothing is buffered or
 * filtered; arguments are passed through unchanged.
 */
package com.garrenia.yaya.websocket;

import okhttp3.Response;

public class WebsocketsResponseDispatcher implements IWebsocketResponseDispatcher {

    @Override
    public void connection(SocketResultListenerStorage resultListenerStorage) {
        // If one listener throws, the exception leaves the loop, so the listeners after it are not
        // called for that event.
        for (WebSocketResultListener item : resultListenerStorage.getCallBacks()) {
            item.connection();
        }
    }

    @Override
    public void onFail(final Throwable t, final Response response, SocketResultListenerStorage resultListenerStorage) {
        for (WebSocketResultListener item : resultListenerStorage.getCallBacks()) {
            item.onFail(t, response);
        }
    }

    @Override
    public void onMessageReceive(final String text, SocketResultListenerStorage resultListenerStorage) {
        for (WebSocketResultListener item : resultListenerStorage.getCallBacks()) {
            item.onMessageReceive(text);
        }
    }

    @Override
    public void onClosing(final int code, final String reason, SocketResultListenerStorage resultListenerStorage) {
        for (WebSocketResultListener item : resultListenerStorage.getCallBacks()) {
            item.onClosing(code, reason);
        }
    }
}
