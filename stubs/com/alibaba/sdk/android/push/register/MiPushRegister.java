// Stand-in for Aliyun third-party channel MiPushRegister: the channel is not available, registering only logs.
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

public final class MiPushRegister {
    private MiPushRegister() {}

    public static void register(Context context, String appId, String appKey) {
        Log.d("MiPushRegister", "register " + appId);
    }
}
