/** Stand-in for MVPArms' ArmsUtils (library not served by any registry): AppComponent lookup, short messages as toasts, starting activities. */
package com.jess.arms.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = Preconditions.checkNotNull(context, "context cannot be null").getApplicationContext();
        if (!(app instanceof App)) throw new IllegalStateException("The Application must implement " + App.class.getName());
        return ((App) app).getAppComponent();
    }

    /** MVPArms shows a Snackbar on the top activity; here the text is a toast on the application. */
    public static void snackbarText(String text) {
        Application application = AppManager.getAppManager().getApplication();
        if (application == null) {
            LogUtils.debugInfo("snackbarText before AppManager.init: " + text);
            return;
        }
        makeText(application, text);
    }

    public static void makeText(Context context, String text) {
        final Context app = context.getApplicationContext();
        // This makes a new toast on every call, while the library reuses one toast and only resets
        // its text.
        Runnable show = () -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }
}
