// Stand-in for Aliyun Mobile Push CloudPushService: registers locally with a device id kept in SharedPreferences; nothing leaves the machine.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

/**
 * Callbacks run at once and only through onSuccess, unlike the real service, which answers
 * asynchronously and can call onFailed.
 */
public class CloudPushService {
    private String deviceId;
    private String account;

    public void init(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("cloud_push", Context.MODE_PRIVATE);
        deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", deviceId).apply();
        }
    }

    public void register(Context context, CommonCallback callback) {
        if (deviceId == null) init(context);
        if (callback != null) callback.onSuccess(deviceId);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        if (callback != null) callback.onSuccess(account);
    }

    public void unbindAccount(CommonCallback callback) {
        String old = account;
        account = null;
        if (callback != null) callback.onSuccess(old);
    }
}
