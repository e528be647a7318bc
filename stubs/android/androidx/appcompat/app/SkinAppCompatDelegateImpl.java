/** Stand-in for skin-support-appcompat's SkinAppCompatDelegateImpl (library not served by any registry): hands back AppCompat's own delegate, one per activity. */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class SkinAppCompatDelegateImpl {
    private static final Map<Activity, AppCompatDelegate> DELEGATES = new HashMap<>();

    private SkinAppCompatDelegateImpl() {
    }

    /** getDelegate() is called many times per activity (also from its onDestroy), so the delegate is kept until a later call finds the activity destroyed. */
    public static synchronized AppCompatDelegate get(Context context, AppCompatCallback callback) {
        Activity activity = (Activity) context;
        for (Iterator<Activity> it = DELEGATES.keySet().iterator(); it.hasNext(); ) {
            Activity other = it.next();
            if (other != activity && other.isDestroyed()) it.remove();
        }
        AppCompatDelegate delegate = DELEGATES.get(activity);
        if (delegate == null) {
            delegate = AppCompatDelegate.create(activity, callback);
            DELEGATES.put(activity, delegate);
        }
        return delegate;
    }
}
