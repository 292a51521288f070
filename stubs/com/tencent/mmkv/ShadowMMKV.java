// Stand-in for MMKV's native half (libmmkv.so, which can't load under Robolectric): a Robolectric
// shadow of com.tencent.mmkv.MMKV whose native methods keep the values in memory, one map per
// MMKV instance. The real MMKV Java class stays; this only replaces what it asks of JNI.
package com.tencent.mmkv;

import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(MMKV.class)
public class ShadowMMKV {

    private static final Map<String, Long> handles = new HashMap<>();
    private static final Map<Long, Map<String, Object>> stores = new HashMap<>();

    @Resetter
    public static synchronized void reset() {
        handles.clear();
        stores.clear();
    }

    private static synchronized long handleFor(String mmapID) {
        Long handle = handles.get(mmapID);
        if (handle == null) {
            handle = (long) (handles.size() + 1);
            handles.put(mmapID, handle);
            stores.put(handle, new HashMap<>());
        }
        return handle;
    }

    private static synchronized Map<String, Object> store(long handle) {
        Map<String, Object> store = stores.get(handle);
        if (store == null) {
            store = new HashMap<>();
            stores.put(handle, store);
        }
        return store;
    }

    private static synchronized boolean put(long handle, String key, Object value) {
        if (value == null) {
            store(handle).remove(key);
        } else {
            store(handle).put(key, value);
        }
        // Always reports success, whereas the native store can fail a write and return false.
        return true;
    }

    private static synchronized Object get(long handle, String key) {
        return store(handle).get(key);
    }

    @Implementation
    protected static void jniInitialize(String rootDir, String cacheDir, int logLevel, boolean wantLogReDirecting) {
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        // All calls share one in-memory store; the mode and crypt key are ignored, so
        // multi-process mode and encryption have no effect here, unlike with the native library.
        return handleFor("mmkv.default");
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        // Always true, whatever mode the instance was opened with.
        return true;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        Object v = get(handle, key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).longValue() != 0;
        return defaultValue;
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        Object v = get(handle, key);
        if (v instanceof Number) return ((Number) v).intValue();
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        return defaultValue;
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        Object v = get(handle, key);
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        return defaultValue;
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        Object v = get(handle, key);
        return v instanceof String ? (String) v : defaultValue;
    }
}
