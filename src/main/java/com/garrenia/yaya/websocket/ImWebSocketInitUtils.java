/*
 * Startup entry point: a lazily created singleton whose init() passes the application context from
 * BaseApplication to ImWebSocketBackgroundService, which then creates its own singleton and binds
 * the socket manager.
 */
package com.garrenia.yaya.websocket;

import com.bit.baselib.BaseApplication;

public class ImWebSocketInitUtils {

    private static ImWebSocketInitUtils instance;

    public static ImWebSocketInitUtils getInstance(){
        if (instance == null){
            synchronized (ImWebSocketInitUtils.class){
                if (instance == null){
                    instance = new ImWebSocketInitUtils();
                }
            }
        }
        return instance;
    }

    private ImWebSocketInitUtils(){}

    public void init(){
        ImWebSocketBackgroundService.initAndStartHeartBeat(BaseApplication.Companion.getContext());
    }
}
