/*
 * Sets the title and back button of an inner screen's title bar, skipping either view when it is
 * absent.
 */
package com.example.zhugeyouliao.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.zhugeyouliao.R;

/**
 * The shared title bar of the inner screens: the centre title and the back button.
 */
public final class ActivityManagerUtils {

    private ActivityManagerUtils() {
    }

    /** Shows the title in center_title and makes rl_back finish the screen unless the screen handles it. */
    public static void initTitle(String title, final Activity activity) {
        View titleView = activity.findViewById(R.id.center_title);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
        View back = activity.findViewById(R.id.rl_back);
        // A listener the screen set before this call is kept, so a screen that handles back itself
        // must set its listener first; a missing rl_back is skipped.
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> activity.finish());
        }
    }
}
