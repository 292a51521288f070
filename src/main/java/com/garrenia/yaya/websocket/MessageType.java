/*
 * Message codes that WebSocketThread's handler switches on in handleMessage.
 */
package com.garrenia.yaya.websocket;

public class MessageType {
    public static final int CONNECT=0;
    public static final int RECEIVE_MESSAGE=1;
    public static final int QUIT=2;
    public static final int SEND=3;
}
