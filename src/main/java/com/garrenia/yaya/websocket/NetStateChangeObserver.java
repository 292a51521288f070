/*
 * Callbacks for network connectivity becoming available or being lost.
 */
package com.garrenia.yaya.websocket;

public interface NetStateChangeObserver {
    /**
     * 网络连接连接时调用
     */
    void onNetConnected();

    /**
     * 网络断开时调用
     */
    void onNetDisconnected();
}
