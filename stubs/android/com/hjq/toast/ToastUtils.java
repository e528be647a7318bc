/** Stand-in for hjq ToastUtils (library not served by any registry): one toast at a time on the Application given to init, at the gravity set. */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;
    private static Toast sToast;
    private static boolean sGravitySet;
    private static int sGravity, sXOffset, sYOffset;

    private ToastUtils() {
    }

    public static void init(Application application) {
        if (application != sApplication) sToast = null;
        sApplication = application;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravitySet = true;
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void show(Object object) {
        show(String.valueOf(object));
    }

    public static void show(final CharSequence text) {
        if (sApplication == null) throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        if (TextUtils.isEmpty(text)) return;
        Runnable show = () -> {
            if (sToast != null) sToast.cancel();
            // This is a plain system toast of short length, where the library shows its own styled
            // toast view.
            sToast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
            if (sGravitySet) sToast.setGravity(sGravity, sXOffset, sYOffset);
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
