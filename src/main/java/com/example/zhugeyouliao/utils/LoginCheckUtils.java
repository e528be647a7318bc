/*
 * Decides whether a user is logged in from the token stored in SPUtils, and sends the user to
 * LoginActivity when not.
 */
package com.example.zhugeyouliao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.example.zhugeyouliao.mvp.ui.activity.LoginActivity;
import com.luck.picture.lib.tools.SPUtils;

/**
 * Login gate: a user is logged in while a token is stored.
 */
public final class LoginCheckUtils {

    private LoginCheckUtils() {
    }

    /** True when a user is logged in; otherwise opens the login screen and answers false. */
    public static boolean checkLogin(Context context) {
        // A missing token and an empty token both count as logged out.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            return true;
        }
        showLogin(context);
        return false;
    }

    public static void showLogin(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
