// Stand-in for Tencent MMKV (its served AAR ships only Android native code, which cannot load on the JVM): the same key-value calls, kept in SharedPreferences "mmkv_<id>" of the application context.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) { this.prefs = prefs; }

    /** Call once (in Application.onCreate) before any other use. Returns a storage label. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return "shared_prefs";
    }

    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }

    public long decodeLong(String key) { return prefs.getLong(key, 0L); }
}
