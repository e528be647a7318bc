/*
 * Shows a short toast, skipping silently when the context or the message is null.
 */
package com.example.zhugeyouliao.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's own short toast.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String message) {
        if (context == null || message == null) {
            return;
        }
        // Using the application context keeps the toast from holding an activity.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
