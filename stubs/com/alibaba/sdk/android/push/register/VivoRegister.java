// Stand-in for Aliyun third-party channel VivoRegister: the channel is not available, registering only logs.
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

public final class VivoRegister {
    private VivoRegister() {}

    public static void register(Context context) {
        Log.d("VivoRegister", "register");
    }
}
