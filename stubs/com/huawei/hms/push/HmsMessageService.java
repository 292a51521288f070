// Stand-in for HMS Push HmsMessageService: an android Service whose callbacks do nothing by default.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {}

    public void onMessageSent(String msgId) {}

    public void onSendError(String msgId, Exception exception) {}

    public void onNewToken(String token, Bundle bundle) {}

    public void onTokenError(Exception exception) {}

    public void onMessageDelivered(String msgId, Exception exception) {}
}
