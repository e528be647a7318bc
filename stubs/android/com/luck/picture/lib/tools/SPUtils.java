/**
 * Stand-in for PictureSelector's SPUtils (library not served by any registry): the SharedPreferences file "spUtils"
 * of the context given to {@link #init(Context)}, which the Application calls first thing in onCreate.
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {
    private static Context sContext;
    private static SPUtils sInstance;
    private final Context mContext;
    private final SharedPreferences mSp;

    private SPUtils(Context context) {
        mContext = context;
        mSp = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static synchronized SPUtils getInstance() {
        if (sContext == null) throw new IllegalStateException("SPUtils.init(Context) has not been called");
        if (sInstance == null || sInstance.mContext != sContext) sInstance = new SPUtils(sContext);
        return sInstance;
    }

    public void put(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        mSp.edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        mSp.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return mSp.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return mSp.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return mSp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mSp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        mSp.edit().remove(key).apply();
    }

    public void clear() {
        mSp.edit().clear().apply();
    }
}
