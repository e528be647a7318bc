/*
 * Builds the app's dialogs in code, without layout files. panel makes a white rounded container,
 * text and button make the labels, and dialog wraps content in a title-less window with a
 * transparent background so only the rounded panel shows. The loading dialog is a single static
 * instance: showing a new one first dismisses the old, and cancel clears the reference, so callers
 * pair show and cancel across screens. The two-button prompt is returned unshown unless it is
 * built through showNormalDialog2.
 */
package com.example.zhugeyouliao.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's dialogs: the loading dialog shown while a request runs, and the two-button prompts.
 */
public final class DialogUtils {
    /**
     * At most one loading dialog exists, and holding it statically lets cancelDialogForLoading be
     * called from anywhere without a reference.
     */
    private static Dialog loadingDialog;

    private DialogUtils() {
    }

    public static void showDialogForLoading(Activity activity) {
        // A null or finishing activity cannot host a window, so the call does nothing and any
        // earlier dialog stays as it was.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Dismisses a dialog still up from an earlier call, so only one shows and its reference is
        // not lost.
        cancelDialogForLoading();
        LinearLayout content = panel(activity, LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.addView(new ProgressBar(activity));
        TextView text = text(activity, "加载中...", 15);
        text.setPadding(dp(activity, 12), 0, 0, 0);
        content.addView(text);
        loadingDialog = dialog(activity, content);
        // Touches outside do not close it. Back may still cancel it, since setCancelable is left
        // unchanged.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public static void cancelDialogForLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its window was already gone with the activity
            }
        }
        // Cleared even when the dialog was not showing, so a dialog already cancelled by back is
        // not kept either.
        loadingDialog = null;
    }

    /** A prompt with a title, a message and two buttons; the caller shows it and dismisses it. */
    public static Dialog shwoDialog2(Context context, String title, String message,
                                     String leftText, View.OnClickListener leftListener,
                                     String rightText, View.OnClickListener rightListener) {
        LinearLayout content = panel(context, LinearLayout.VERTICAL);
        TextView titleView = text(context, title, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);
        TextView messageView = text(context, message, 15);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, dp(context, 12), 0, dp(context, 12));
        content.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        // Weight 1 with width 0 splits the row evenly between the two buttons, each 40dp high.
        buttons.addView(button(context, leftText, leftListener), new LinearLayout.LayoutParams(0, dp(context, 40), 1));
        buttons.addView(button(context, rightText, rightListener), new LinearLayout.LayoutParams(0, dp(context, 40), 1));
        content.addView(buttons);
        return dialog(context, content);
    }

    /** Shows the update prompt: the message, a cancel and a confirm button. */
    public static Dialog showNormalDialog2(Context context, String message,
                                           View.OnClickListener cancelListener, View.OnClickListener okListener) {
        // The buttons only run the given listeners and neither dismisses the dialog, so the
        // listeners must call dismiss on the returned dialog.
        Dialog dialog = shwoDialog2(context, "提示", message, "取消", cancelListener, "确定", okListener);
        dialog.show();
        return dialog;
    }

    private static Dialog dialog(Context context, View content) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, since window features cannot be requested after content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    private static LinearLayout panel(Context context, int orientation) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(orientation);
        int padding = dp(context, 20);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        panel.setBackground(background);
        return panel;
    }

    private static TextView text(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(Color.parseColor("#333333"));
        return view;
    }

    private static TextView button(Context context, String text, View.OnClickListener listener) {
        TextView view = text(context, text, 15);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#FF6A00"));
        view.setOnClickListener(listener);
        return view;
    }

    private static int dp(Context context, int dp) {
        // Rounds to the nearest pixel: at density 2.75, 20dp is 55px and 12dp is 33px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
