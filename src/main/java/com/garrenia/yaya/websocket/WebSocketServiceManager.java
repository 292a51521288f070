/*
 * Runs one socket thread at a time for a single page and relays that thread's events to the page.
 * bindService creates and starts the thread and wires its callbacks to the dispatcher, which
 * delivers them to the listeners in listenerStorage. onFail also asks the same thread to
 * reconnect. sendText and setReconnect reach the running thread through its Handler, and
 * unbindService detaches the thread and sends it QUIT. The webSocketThread field is the shared
 * state: null means unbound, and callbacks compare against it to tell the current thread from one
 * that was replaced.
 */
package com.garrenia.yaya.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import okhttp3.Response;

/**
 * Owns the socket thread for a page (the background service): bindService starts a
 * WebSocketThread and fans its events out to the page, sendText queues a frame on the thread,
 * unbindService quits it.
 */
public class WebSocketServiceManager {

    private final Context context;
    private final SocketResultListenerStorage listenerStorage = new SocketResultListenerStorage();
    private final IWebsocketResponseDispatcher dispatcher = new WebsocketsResponseDispatcher();
    private final IWebSocketPage page;
    private WebSocketThread webSocketThread;

    public WebSocketServiceManager(Context context, IWebSocketPage page) {
        this.context = context;
        this.page = page;
        listenerStorage.addListener(page);
    }

    public void bindService() {
        // A second bind while a thread exists does nothing, so a manager never runs more than one
        // socket thread.
        if (webSocketThread != null) {
            return;
        }
        // Clearing first and then re-adding the page keeps exactly one copy of it, whether the
        // storage still holds the constructor's entry or was emptied by unbindService.
        listenerStorage.clear();
        listenerStorage.addListener(page);
        WebSocketThread thread = new WebSocketThread();
        thread.setWebSocketResultListener(new WebSocketResultListener() {
            @Override
            public void connection() {
                dispatcher.connection(listenerStorage);
            }

            @Override
            public void onMessageReceive(String message) {
                dispatcher.onMessageReceive(message, listenerStorage);
            }

            @Override
            public void onClosing(int code, String reason) {
                dispatcher.onClosing(code, reason, listenerStorage);
            }

            @Override
            public void onFail(Throwable t, Response response) {
                dispatcher.onFail(t, response, listenerStorage);
                // A failed or dropped connection is retried while bound.
                if (webSocketThread == thread) {
                    // Comparing against the local thread means a late failure from an unbound or
                    // replaced thread does not start it again.
                    thread.sendReConnect();
                }
            }
        });
        // The field is set before start, so the thread's earliest onFail already sees itself as
        // current.
        webSocketThread = thread;
        thread.start();
    }

    public void unbindService() {
        WebSocketThread thread = webSocketThread;
        // The field is nulled before the quit so that any onFail arriving afterwards skips the
        // reconnect.
        webSocketThread = null;
        if (thread == null) {
            return;
        }
        Handler handler = thread.getHandler();
        if (handler != null) {
            handler.sendEmptyMessage(MessageType.QUIT);
        }
        listenerStorage.clear();
    }

    /**
     * Queues [text] (a message made by sdk.Sdk) for the socket; false when no socket thread runs.
     * A socket that is not open drops it and reconnects (WebSocketThread.sendTextContent).
     */
    public boolean sendText(String text) {
        // The field is read once into a local, so the null check and the handler lookup both see
        // the same thread.
        WebSocketThread thread = webSocketThread;
        Handler handler = thread == null ? null : thread.getHandler();
        if (handler == null) {
            Log.e(WebSocketThread.TAG, "socket not started, message dropped");
            return false;
        }
        Message msg = Message.obtain();
        msg.what = MessageType.SEND;
        msg.obj = text;
        // Returns Handler.sendMessage's result, which is false when the thread's looper is already
        // quitting.
        return handler.sendMessage(msg);
    }

    /**
     * Starts a thread when none is bound, and otherwise asks the running thread to reconnect.
     */
    public void setReconnect() {
        if (webSocketThread == null) {
            bindService();
        } else {
            webSocketThread.sendReConnect();
        }
    }
}
