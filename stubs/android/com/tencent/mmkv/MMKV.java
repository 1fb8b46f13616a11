// Stand-in for Tencent MMKV (its served AAR ships only Android native code, which cannot load on the JVM): the same key-value calls, kept in SharedPreferences "mmkv_<id>" of the application context.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashSet;
import java.util.Set;

public class MMKV {
    private static volatile Context appContext;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) { this.prefs = prefs; }

    /** Call once (e.g. in Application.onCreate) before any other use. Returns a storage label. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return "shared_prefs";
    }

    /**
     * The context given to initialize(); without one, the running Application is looked up
     * (ActivityThread.currentApplication, which also answers under Robolectric).
     */
    private static Context context() {
        Context c = appContext;
        if (c != null) return c;
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Application) return appContext = (Application) app;
        } catch (Exception ignored) {
            // fall through
        }
        throw new IllegalStateException("MMKV.initialize(context) has not been called");
    }

    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(context().getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public static MMKV defaultMMKV() { return mmkvWithID("mmkv.default"); }

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, float value) { return prefs.edit().putFloat(key, value).commit(); }
    public boolean encode(String key, double value) {
        return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }
    public boolean encode(String key, String value) { return prefs.edit().putString(key, value).commit(); }
    public boolean encode(String key, Set<String> value) { return prefs.edit().putStringSet(key, value).commit(); }

    // A value stored under another type reads as the default, as in MMKV.
    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean def) { try { return prefs.getBoolean(key, def); } catch (ClassCastException e) { return def; } }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int def) { try { return prefs.getInt(key, def); } catch (ClassCastException e) { return def; } }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long def) { try { return prefs.getLong(key, def); } catch (ClassCastException e) { return def; } }
    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    public float decodeFloat(String key, float def) { try { return prefs.getFloat(key, def); } catch (ClassCastException e) { return def; } }
    public double decodeDouble(String key) { return decodeDouble(key, 0d); }
    public double decodeDouble(String key, double def) {
        try { return prefs.contains(key) ? Double.longBitsToDouble(prefs.getLong(key, 0L)) : def; } catch (ClassCastException e) { return def; }
    }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String def) { try { return prefs.getString(key, def); } catch (ClassCastException e) { return def; } }
    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }
    public Set<String> decodeStringSet(String key, Set<String> def) {
        try {
            Set<String> v = prefs.getStringSet(key, null);
            return v == null ? def : new HashSet<>(v);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public boolean containsKey(String key) { return prefs.contains(key); }
    public String[] allKeys() { return prefs.getAll().keySet().toArray(new String[0]); }
    public long count() { return prefs.getAll().size(); }
    public void removeValueForKey(String key) { prefs.edit().remove(key).commit(); }
    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor e = prefs.edit();
        for (String k : keys) e.remove(k);
        e.commit();
    }
    public void clearAll() { prefs.edit().clear().commit(); }
}
