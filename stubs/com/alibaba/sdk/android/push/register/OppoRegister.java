// Stand-in for Aliyun third-party channel OppoRegister: the channel is not available, registering only logs.
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

public final class OppoRegister {
    private OppoRegister() {}

    public static void register(Context context, String appKey, String appSecret) {
        Log.d("OppoRegister", "register " + appKey);
    }
}
