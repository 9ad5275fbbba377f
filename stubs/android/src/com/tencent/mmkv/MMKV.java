// Stand-in for MMKV (com.tencent.mmkv; the served artifact needs native code that cannot load on
// the JVM): a key-value store per id, kept in the SharedPreferences file "mmkv_<id>" of the
// context given to initialize, so values survive restarts as MMKV's do. Writes are committed at once.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Must come before any store is opened (e.g. in Application.onCreate). */
    public static void initialize(Context context) {
        // Returns nothing, unlike MMKV, whose initialize returns the root directory it keeps its
        // files in.
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    /** The store with this id; mode (single or multi process) makes no difference here. */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) {
            throw new IllegalStateException("MMKV.initialize(context) has not been called");
        }
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    /** defaultValue when the key is missing or holds another type. */
    public String decodeString(String key, String defaultValue) {
        try {
            return preferences.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** defaultValue when the key is missing or holds another type. */
    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
