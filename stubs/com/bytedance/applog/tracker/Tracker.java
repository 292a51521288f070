// Stand-in for ByteDance AppLog auto-track Tracker (calls injected by its bytecode plugin): tracking is a no-op, WebView loads go through.
package com.bytedance.applog.tracker;

import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;

public final class Tracker {
    private Tracker() {}

    public static void onClick(View view) {}

    public static void onResume(Fragment fragment) {}

    public static void onPause(Fragment fragment) {}

    public static void onHiddenChanged(Fragment fragment, boolean hidden) {}

    public static void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {}

    // the plugin replaced webView.loadUrl(...) by this call, so the load itself must happen
    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void loadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType,
                                           String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
}
