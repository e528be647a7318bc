/*
 * Reads the platform status bar height in pixels from the system dimension resource.
 */
package com.example.zhugeyouliao.utils;

import android.content.Context;

/**
 * Status bar measurements, for the placeholder views that keep the title bars below it.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier answers 0 when no such resource exists, so the height then falls back to 0
        // pixels.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
