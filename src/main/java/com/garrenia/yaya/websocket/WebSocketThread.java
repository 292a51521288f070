/*
 * Runs one WebSocket connection on its own looper thread. run() prepares a Looper and queues
 * CONNECT, and WebSocketHandler then handles the CONNECT, SEND, RECEIVE_MESSAGE and QUIT messages.
 * OkHttp callbacks update connectStatus (0 closed, 1 connecting, 2 open), pass text frames back
 * through the handler, decode binary frames onto LiveEventBus, and start ReconnectWebSocketManager
 * after a close. Outgoing strings are turned into bytes by Sdk and sent as binary frames. The
 * thread must be started before getHandler() returns a handler.
 */
package com.garrenia.yaya.websocket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.bit.baselib.BaseApplication;
import com.bit.baselib.model.IMMessageModel;
import com.bit.baselib.utils.ServerUrl;
import com.bit.baselib.utils.StringUtil;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.garrenia.yaya.http.interceptor.HeaderInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import sdk.Sdk;

public class WebSocketThread extends Thread{
    public static final String TAG="imWebSocket";

    public String WEB_SOCKET_URL = "";
    OkHttpClient client;
    private WebSocket mWebSocket;
    private Request request;

    private Map<String, String> headerMap = new HashMap<>();

    private WebSocketHandler webSocketHandler;

    private int num=0;

    /**
     * 0 means no connection, 1 a connect in progress, and 2 an open socket; connect(),
     * sendTextContent(), disConnect() and sendReConnect() all branch on this value.
     */
    private int connectStatus=0;
    /**
     * True only when onOpen found a listener to notify.
     */
    private boolean sendConnected = false;

    private WebSocketResultListener webSocketResultListener;
    private ReconnectWebSocketManager reconnectWebSocketManager;


    public WebSocketThread() {
        int buildId = StringUtil.getBuildId(StringUtil.getVersionName(BaseApplication.Companion.getContext()));
        sendConnected = false;

        // The version query value is the build id derived from the app's version name, and the
        // whole string passes through ServerUrl.serverUrl before use.
        WEB_SOCKET_URL = ServerUrl.serverUrl("wss://ws.chat.example/socket?device=1&version="+buildId);

        reconnectWebSocketManager = new ReconnectWebSocketManager(this);
        initHeader();
        // Builds the request from WEB_SOCKET_URL, so it must come after the URL is assigned above.
        initRequest();
    }

    private void initRequest() {
        request = new Request.Builder()
                .url(WEB_SOCKET_URL)
                .build();
    }

    private void initHeader() {

        // Pings every 10 seconds to keep the socket alive and gives connect, read and write 30
        // seconds each; requests pass through HeaderInterceptor.
        client = new OkHttpClient()
                .newBuilder()
                .pingInterval(10, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }


    @Override
    public void run() {
        super.run();
        Log.e("looper==", "run");
        // Looper.prepare must come before the handler is created so that the handler binds to this
        // thread's queue. CONNECT is queued now and handled once Looper.loop() starts, which
        // blocks until quite() quits the looper.
        Looper.prepare();
        webSocketHandler = new WebSocketHandler();
        webSocketHandler.sendEmptyMessage(MessageType.CONNECT);  // 0
        Looper.loop();
    }

    /**
     * Every case runs on this thread, so listener onMessageReceive calls and outgoing sends happen
     * here rather than on OkHttp threads.
     */
    public class WebSocketHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MessageType.CONNECT:
                    connect();
                    break;
                case MessageType.RECEIVE_MESSAGE:
                    String receiveMessage=(String)msg.obj;
                    if(getWebSocketResultListener() != null){
                        getWebSocketResultListener().onMessageReceive(receiveMessage);
                    }
                    break;
                case MessageType.QUIT:
                    quite();
                    break;
                case MessageType.SEND:
                    // Payloads that are not strings are silently dropped.
                    if(msg.obj instanceof String){
                        String sendContent=(String) msg.obj;
                        sendTextContent(sendContent);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public boolean isSendConnected() {
        return sendConnected;
    }

    private void connect() {
        // Ignores CONNECT while a socket is connecting or open, so repeated requests never open a
        // second socket.
        if (connectStatus != 0 ){
            return;
        }
        connectStatus=1;
        mWebSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                connectStatus=2;
                Log.d(TAG,"onOpen-success");
                if(getWebSocketResultListener() != null) {
                    getWebSocketResultListener().connection();
                    sendConnected = true;
                }else {
                    sendConnected = false;
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // Any incoming text also marks the connection as open.
                connectStatus=2;
                Log.d(TAG,"onMessage=="+text);
                Message msg= Message.obtain();
                msg.what= MessageType.RECEIVE_MESSAGE;
                msg.obj=text;
                // Hands the text to the looper thread, where RECEIVE_MESSAGE calls the listener.
                webSocketHandler.sendMessage(msg);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                // Binary frames bypass the listener: Sdk converts the bytes to a JSON string, Gson
                // maps it to IMMessageModel, and a non-null result is posted under the
                // "server_to_client_msg" key.
                String wsMsgResponseMarshal = Sdk.wsMsgResponseMarshal(bytes.toByteArray());

                Gson gson = new Gson();
                IMMessageModel model = gson.fromJson(wsMsgResponseMarshal, IMMessageModel.class);
                if (model != null){
                    LiveEventBus.get("server_to_client_msg",IMMessageModel.class).post(model);
                }

            }
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                connectStatus=0;
                Log.d(TAG,"onClosing-reason=="+reason);
                // Completes the close handshake with the server's own code and reason, then
                // requests a reconnect before telling the listener. Because reConnectWebSocket
                // sleeps, the listener's onClosing arrives at least 2 seconds later.
                webSocket.close(code, reason);
                reConnectWebSocket(null);
                if(getWebSocketResultListener() != null) {
                    getWebSocketResultListener().onClosing(code, reason);
                }
            }
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                connectStatus=0;
                Log.d(TAG,"onClosed-reason=="+reason);
            }
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                // Resets the status so that a later CONNECT or sendReConnect can open a new
                // socket; no reconnect starts here, and recovery is left to the listener's onFail.
                connectStatus=0;
                if(getWebSocketResultListener() != null){
                    Log.d(TAG,"onFailure开始重连："+t+">>>>response:>>>>"+response);
                    getWebSocketResultListener().onFail(t, response);
                }
            }
        });
    }


    private void sendTextContent(String sendContent) {
        // When the socket is missing or not open, the content is neither sent nor kept; a
        // reconnect is requested instead, so the caller must send again after reconnecting.
        if(mWebSocket==null||connectStatus!=2){
            reConnectWebSocket(null);
            return;
        }
        // Sdk turns the string into bytes, which go out as a single binary frame.
        byte[] wsMsgRequestUnmarshal = Sdk.wsMsgRequestUnmarshal(sendContent);
        ByteString byteString_ = new ByteString(wsMsgRequestUnmarshal);
        mWebSocket.send(byteString_);
    }



    /**
     * 等待2秒后触发重连
     * @param message 未使用
     */
    private void reConnectWebSocket(String message) {
        // sleep is the static Thread.sleep, so it blocks whichever thread calls this method for 2
        // seconds: the OkHttp thread when called from onClosing, or this looper thread when called
        // from sendTextContent. The finally block runs performReconnect even if the sleep is
        // interrupted.
        num++;
        try {
            sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }finally {
            reconnectWebSocketManager.performReconnect();
            Log.e(TAG,"调用了重新连接reConnectWebSocket()方法");
        }
    }


    private void disConnect() {
        // Only an open socket is closed, using the normal-closure code 1000; in any other state
        // nothing changes.
        if (connectStatus==2){
            if (mWebSocket!=null){
                mWebSocket.close(1000, "normal");
            }
            connectStatus=0;
        }
    }

    /**
     * WebSocket重连
     */
    public void sendReConnect() {
        // Only status 0 leads to a reconnect; an open or connecting socket is left alone.
        if (connectStatus==2){
            return;
        }
        if (connectStatus==1){
            return;
        }
        if (connectStatus==0){
            reconnectWebSocketManager.performReconnect();
        }
    }

    /**
     * Must run on this thread (through QUIT) because Looper.myLooper() returns the caller's
     * looper. Quitting it ends loop(), and with it run().
     */
    private void quite() {
        disConnect();
        mWebSocket=null;
        reconnectWebSocketManager.destroy();
        Looper looper = Looper.myLooper();
        if (looper!=null){
            looper.quit();
        }
    }
    public WebSocket getWebSocket(){
        return mWebSocket;
    }
    /**
     * Null until run() has created the handler.
     */
    public Handler getHandler(){
        return webSocketHandler;
    }
    public int getConnectStatus() { return connectStatus; }


    public WebSocketResultListener getWebSocketResultListener() {
        return webSocketResultListener;
    }

    public void setWebSocketResultListener(WebSocketResultListener webSocketResultListener) {
        this.webSocketResultListener = webSocketResultListener;
    }



}
