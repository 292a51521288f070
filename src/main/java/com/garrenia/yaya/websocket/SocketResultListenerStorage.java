package com.garrenia.yaya.websocket;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners a socket's events are fanned out to; safe to change while a dispatch iterates.
 */
public class SocketResultListenerStorage {

    private final List<WebSocketResultListener> callBacks = new CopyOnWriteArrayList<>();

    public void addListener(WebSocketResultListener listener) {
        // Null and repeated listeners are ignored, so each listener gets an event once.
        if (listener != null && !callBacks.contains(listener)) {
            callBacks.add(listener);
        }
    }

    public void removeListener(WebSocketResultListener listener) {
        callBacks.remove(listener);
    }

    public void clear() {
        callBacks.clear();
    }

    /**
     * Returns the live list, not a copy. Its iterators work on a snapshot, so dispatch is
     * unaffected by changes made during it.
     */
    public List<WebSocketResultListener> getCallBacks() {
        return callBacks;
    }
}
