// Stand-in for ByteDance AppLog (DataFinder) analytics SDK: events and profile are only logged locally.
package com.bytedance.applog;

import android.util.Log;
import org.json.JSONObject;

public final class AppLog {
    private static final String TAG = "AppLog";
    private static String userUniqueId;

    private AppLog() {}

    public static void onEventV3(String event, JSONObject params) {
        Log.d(TAG, "event " + event + " " + params);
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
        Log.d(TAG, "user " + id);
    }

    public static void profileSet(JSONObject profile) {
        Log.d(TAG, "profile " + userUniqueId + " " + profile);
    }
}
