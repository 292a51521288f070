// Stand-in for Aliyun Mobile Push PushServiceFactory: one local CloudPushService.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import com.alibaba.sdk.android.push.CloudPushService;

public final class PushServiceFactory {
    private static final CloudPushService service = new CloudPushService();

    private PushServiceFactory() {}

    public static void init(Context context) {
        service.init(context);
    }

    public static CloudPushService getCloudPushService() {
        return service;
    }
}
