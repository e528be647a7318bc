/*
 * Base for the Robolectric app tests. One BackendServer per test class is started before the first
 * test, reset before each test and stopped after the class. Helpers start activities and then
 * drain the main looper, so answers posted from io threads reach the views; idleUntil polls when
 * an answer needs more time. The login helpers write the same SPUtils keys that a real login
 * stores, so screens started afterwards see a logged-in user.
 */
package com.example.zhugeyouliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.zhugeyouliao.mvp.ui.activity.MainActivity;
import com.example.zhugeyouliao.mvp.ui.activity.SplashActivity;
import com.example.zhugeyouliao.server.BackendServer;
import com.example.zhugeyouliao.server.Store;
import com.luck.picture.lib.tools.SPUtils;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the real app under Robolectric against the backend stand-in on 127.0.0.1:18080 (the app's app_domain).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static so it survives between the tests of one class; startBackend builds a new one only
     * while this is null.
     */
    protected static BackendServer server;

    @Before
    public void startBackend() {
        // The wait for the port is bounded at 15 minutes; after that the UncheckedIOException is
        // rethrown.
        long deadline = System.currentTimeMillis() + 15 * 60_000;
        // An UncheckedIOException from creating or starting the server is taken as the port being
        // held elsewhere. The loop sleeps a second and tries again while server is still null.
        while (server == null) {
            try {
                server = new BackendServer(18080);
                server.start();
            } catch (java.io.UncheckedIOException busy) { // another test run holds the port: wait for it
                if (System.currentTimeMillis() > deadline) {
                    throw busy;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // Runs before every test, because the same server instance serves the whole class.
        server.reset();
    }

    /** Frees the port for the next test class, which may run in another Robolectric sandbox. */
    @AfterClass
    public static void stopBackend() {
        if (server != null) {
            server.stop();
            // Cleared so that the next class's startBackend creates and starts a new server
            // instead of keeping a stopped one.
            server = null;
        }
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        // setup drives the activity through create, start and resume; the idle after it runs
        // whatever those steps posted to the main looper.
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** Runs what is queued on the main looper (answers posted by the io threads). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    protected static void idleUntil(String what, BooleanSupplier condition) {
        // The condition is checked before every round, so a condition that already holds returns
        // after a single idle.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle();
            try {
                // The short sleep gives time to the io threads, whose answers the next idle
                // delivers.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs what was queued together with the answer that made the condition true.
        idle();
    }

    protected static void click(View view) {
        view.performClick();
        // Idling after the click lets the handlers the click posted run before the caller asserts.
        idle();
    }

    /**
     * Sets the text directly, with no key events and no idle; the next click reads it.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for a toast with exactly this text, then forgets it so the next wait needs a new one. */
    protected static void awaitToast(String expected) {
        idleUntil("toast " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the shadow's record stops an earlier toast with the same text from satisfying a
        // later wait.
        ShadowToast.reset();
    }

    /** The first view under root that shows exactly this text, or null. */
    protected static View findByText(View root, String text) {
        // Searches depth-first in child order, so when text repeats, the earliest match in the
        // tree is the one returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The launcher as a user starts it: SplashActivity hands on to MainActivity and closes. */
    protected static MainActivity startMain() {
        SplashActivity splash = start(SplashActivity.class);
        // Robolectric only records the intent the splash starts, so the test reads it back and
        // starts MainActivity with that same intent.
        Intent main = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return start(MainActivity.class, main);
    }

    protected static void agreePolicy() {
        // Takes the most recently shown AlertDialog, which must still be showing, and presses its
        // positive button.
        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(policy.isShowing());
        policy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected static Intent nextStarted(Activity activity) {
        // Each call takes the next recorded start request; once none remain it returns null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Stores the login of a seeded user (9 and 10 are plain users, 1-8 experts) the way LoginActivity does. */
    protected static Store.User loginAs(int userId) {
        Store.User user = server.store().user(userId);
        // A seeded user without a token gets a made-up one, for example test-token-9 for user 9.
        // It is written onto the store's user, so the server and the preferences hold the same
        // token.
        if (user.token == null) {
            user.token = "test-token-" + userId;
        }
        // These are the five keys that AccountTest checks after a real login.
        SPUtils.getInstance().put("token", user.token);
        SPUtils.getInstance().put("user_id", user.id);
        SPUtils.getInstance().put("phone", user.phone);
        SPUtils.getInstance().put("user_name", user.nickName);
        SPUtils.getInstance().put("header_url", user.headUrl);
        return user;
    }

    /** Logs in the user with this phone, first adding a plain user with 0 points when there is none; answers its id. */
    protected static int loginAs(String phone) {
        Store store = server.store();
        Store.User user = store.userByPhone(phone);
        if (user == null) {
            user = new Store.User();
            user.id = store.nextId();
            user.phone = phone;
            user.password = Store.hash("secret1");
            // The nickname uses the last four digits, so 13700000001 becomes 用户0001; a phone
            // shorter than four characters makes substring throw.
            user.nickName = "用户" + phone.substring(phone.length() - 4);
            user.headUrl = store.base() + "/static/head.png";
            store.users.add(user);
        }
        // Goes through loginAs(int), so new and existing users end up in the preferences the same
        // way.
        return loginAs(user.id).id;
    }
}
