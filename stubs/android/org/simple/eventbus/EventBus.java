/** Stand-in for AndroidEventBus (library not served by any registry): delivers an event on the main thread to the registered @Subscriber methods whose parameter type accepts it and whose tag matches. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object> mSubscribers = new ArrayList<>();
    private final Map<Class<?>, List<Method>> mMethodCache = new HashMap<>();
    private Handler mMainHandler;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || indexOf(subscriber) >= 0) return;
        if (!methodsOf(subscriber.getClass()).isEmpty()) mSubscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        int i = indexOf(subscriber);
        if (i >= 0) mSubscribers.remove(i);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, final String tag) {
        if (event == null) return;
        // With no thread mode on @Subscriber, every delivery runs on the main thread in this stub,
        // while the library can also deliver on the posting thread or a worker thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(event, tag);
        } else {
            synchronized (this) {
                if (mMainHandler == null) mMainHandler = new Handler(Looper.getMainLooper());
            }
            mMainHandler.post(() -> dispatch(event, tag));
        }
    }

    private void dispatch(Object event, String tag) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(mSubscribers);
        }
        for (Object subscriber : targets) {
            for (Method method : methodsOf(subscriber.getClass())) {
                if (!method.getAnnotation(Subscriber.class).tag().equals(tag)
                        || !method.getParameterTypes()[0].isAssignableFrom(event.getClass())) continue;
                synchronized (this) {
                    if (indexOf(subscriber) < 0) break;
                }
                try {
                    method.invoke(subscriber, event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    Log.e("EventBus", "subscriber " + method + " failed", e instanceof InvocationTargetException ? e.getCause() : e);
                }
            }
        }
    }

    private int indexOf(Object subscriber) {
        for (int i = 0; i < mSubscribers.size(); i++) {
            if (mSubscribers.get(i) == subscriber) return i;
        }
        return -1;
    }

    private synchronized List<Method> methodsOf(Class<?> type) {
        List<Method> methods = mMethodCache.get(type);
        if (methods != null) return methods;
        methods = new ArrayList<>();
        for (Class<?> c = type; c != null && !isFramework(c.getName()); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        mMethodCache.put(type, methods);
        return methods;
    }

    private static boolean isFramework(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("androidx.");
    }
}
