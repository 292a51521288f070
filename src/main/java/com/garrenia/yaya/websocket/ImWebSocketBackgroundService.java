/*
 * Keeps one process-wide holder of the socket connection. initAndStartHeartBeat creates the
 * singleton and binds a WebSocketServiceManager with this object as its result listener. When the
 * connection callback arrives, the heartbeat flag is set and a single-thread scheduler starts a
 * task that reschedules itself every 10 seconds. Outgoing text goes through sendText, which
 * forwards only while that flag is set. stopHeartBeat clears the flag, unbinds the manager and
 * drops the singleton, so the next getInstance builds a fresh object.
 */
package com.garrenia.yaya.websocket;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ImWebSocketBackgroundService extends IWebSocketPage implements Runnable {

    private static final int DISCONNECT_MESSAGE = 602;
    private static final int SEND_MESSAGE = 601;

    /**
     * Set by connection() and cleared by stopHeartBeat(); it gates both sendText and the
     * rescheduling in run().
     */
    private boolean runHeartBeat = false;


    private Context context;
    private WebSocketServiceManager webSocketServiceManager;  // 核心连接
    private ScheduledExecutorService scheduler;

    private int sendGeneration;

    private static ImWebSocketBackgroundService instance;


    public static void initAndStartHeartBeat(Context context){
        ImWebSocketBackgroundService.getInstance(context).onCreate();
    }

    private ImWebSocketBackgroundService(Context context){
        this.context = context;
    }
    /**
     * Only the context from the first call is kept; contexts passed by later callers are ignored
     * until stopHeartBeat clears instance.
     */
    public static ImWebSocketBackgroundService getInstance(Context context){
        if (instance == null){
            synchronized (ImWebSocketBackgroundService.class){
                if (instance == null){
                    instance = new ImWebSocketBackgroundService(context);
                }
            }
        }
        return instance;
    }

    private void onCreate() {
        // A second call does nothing while a manager already exists.
        if (webSocketServiceManager == null){
            webSocketServiceManager = new WebSocketServiceManager(context,this);
            webSocketServiceManager.bindService();
            sendGeneration = 0;
        }
    }

    public void startHeartBeat() {
        Log.e(WebSocketThread.TAG,"启动心跳");
        runHeartBeat = true;
        // The scheduler is created only once; if it already exists, only the flag changes and no
        // new task is queued.
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.schedule(this, getDelay(), TimeUnit.SECONDS);
        }
    }

    public void stopHeartBeat() {
        Log.e(WebSocketThread.TAG,"停止心跳");
        runHeartBeat = false;
        if (webSocketServiceManager != null){
            webSocketServiceManager.unbindService();
        }
        instance = null;
        webSocketServiceManager = null;
    }

    public void sendMsg(String msg){
        webSocketServiceManager.sendText(msg);
    }



    public void setReconnect() {
        // After stopHeartBeat has nulled the manager, this rebuilds and binds it the same way
        // onCreate does; otherwise the existing manager handles the reconnect.
        if (webSocketServiceManager == null){
            webSocketServiceManager = new WebSocketServiceManager(context,this);
            webSocketServiceManager.bindService();
            sendGeneration = 0;
        }else {
            webSocketServiceManager.setReconnect();
        }

    }

    @Override
    public boolean sendText(String text) {
        // Returns false without sending until connection() has run.
        if (runHeartBeat) {
            Log.i(WebSocketThread.TAG, "发送消息》》》》》》" + text);
                return webSocketServiceManager.sendText(text);


        }
        return false;
    }

    @Override
    public void connection() {
        Log.e(WebSocketThread.TAG,"连接成功");
        startHeartBeat();
    }

    @Override
    public void onMessageReceive(String message) {

    }


    @Override
    public void run() {
        // Each run queues the next one 10 seconds later, so the chain ends at the first run after
        // runHeartBeat becomes false.
        if (runHeartBeat) {
            scheduler.schedule(this, getDelay(), TimeUnit.SECONDS);
        }
    }

    //心跳间隔（秒）
    private int getDelay() {
        return 10;
    }

}
