// Stand-in for HMS Push RemoteMessage (a pass-through message).
package com.huawei.hms.push;

/**
 * Empty in this stub, unlike HMS, whose RemoteMessage carries the message data (getData and other
 * getters).
 */
public class RemoteMessage {
}
