// Stand-in for Aliyun Mobile Push AndroidPopupActivity: hands the notice in the starting intent (extras "title", "summary", other string extras as the map) to onSysNoticeOpened.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    private boolean noticeHandled;

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);

    @Override
    protected void onStart() {
        super.onStart();
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        if (noticeHandled || extras == null) return;
        noticeHandled = true;
        Map<String, String> map = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && !key.equals("title") && !key.equals("summary")) map.put(key, (String) value);
        }
        onSysNoticeOpened(extras.getString("title", ""), extras.getString("summary", ""), map);
    }
}
