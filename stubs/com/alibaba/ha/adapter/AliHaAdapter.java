// Stand-in for Aliyun EMAS HA AliHaAdapter: keeps the plugins and config; nothing is reported.
package com.alibaba.ha.adapter;

import android.util.Log;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AliHaAdapter {
    private static final AliHaAdapter instance = new AliHaAdapter();
    private final Set<Plugin> plugins = new LinkedHashSet<>();
    private AliHaConfig config;

    public static AliHaAdapter getInstance() {
        return instance;
    }

    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    public void start(AliHaConfig config) {
        this.config = config;
        Log.d("AliHaAdapter", "start " + plugins);
    }
}
