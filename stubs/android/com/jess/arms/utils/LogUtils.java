/** Stand-in for MVPArms' LogUtils (library not served by any registry). */
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
