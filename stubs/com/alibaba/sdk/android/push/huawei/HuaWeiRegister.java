// Stand-in for Aliyun third-party channel HuaWeiRegister: the channel is not available, registering only logs.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;
import android.util.Log;

public final class HuaWeiRegister {
    private HuaWeiRegister() {}

    public static boolean register(Application application) {
        Log.d("HuaWeiRegister", "register");
        return true;
    }
}
