/*
 * Each connectivity broadcast is checked once with NetWorkUtil.isNetworkAvailable, and the result
 * goes to every registered observer: onNetConnected when a network is available, onNetDisconnected
 * otherwise. The observer list is static, so it is shared by every receiver instance and filled
 * through the static register and unregister methods.
 */
package com.garrenia.yaya.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pritelix.garrenia.utils.NetWorkUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Connectivity broadcasts ("android.net.conn.CONNECTIVITY_CHANGE") turned into
 * onNetConnected / onNetDisconnected calls on the registered observers.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    /**
     * Copy-on-write, so an observer may unregister itself inside a callback while onReceive walks
     * a snapshot.
     */
    private static final List<NetStateChangeObserver> observers = new CopyOnWriteArrayList<>();

    public static void registerObserver(NetStateChangeObserver observer) {
        // Null and repeated registrations are ignored, so an observer is called once per
        // broadcast.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void unRegisterObserver(NetStateChangeObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetWorkUtil.INSTANCE.isNetworkAvailable(context);
        for (NetStateChangeObserver observer : observers) {
            if (connected) {
                observer.onNetConnected();
            } else {
                observer.onNetDisconnected();
            }
        }
    }
}
