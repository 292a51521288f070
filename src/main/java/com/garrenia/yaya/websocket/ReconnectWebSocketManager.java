package com.garrenia.yaya.websocket;

import android.os.Handler;

/**
 * Asks a WebSocketThread to connect again, on its own Looper, after a short pause; repeated
 * requests before that connect collapse into one.
 */
public class ReconnectWebSocketManager {

    private static final long RECONNECT_DELAY_MS = 3000;

    private final WebSocketThread webSocketThread;
    private volatile boolean destroyed = false;

    public ReconnectWebSocketManager(WebSocketThread webSocketThread) {
        this.webSocketThread = webSocketThread;
    }

    public void performReconnect() {
        if (destroyed) {
            return;
        }
        Handler handler = webSocketThread.getHandler();
        // The thread's Looper is not running yet: run() sends the first CONNECT itself.
        if (handler == null) {
            return;
        }
        // Removing the pending CONNECT first turns repeated requests into one connect,
        // RECONNECT_DELAY_MS after the latest.
        handler.removeMessages(MessageType.CONNECT);
        handler.sendEmptyMessageDelayed(MessageType.CONNECT, RECONNECT_DELAY_MS);
    }

    public void destroy() {
        // Later performReconnect calls return at once, and a CONNECT already pending is removed.
        destroyed = true;
        Handler handler = webSocketThread.getHandler();
        if (handler != null) {
            handler.removeMessages(MessageType.CONNECT);
        }
    }
}
