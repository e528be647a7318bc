/*
 * Keeps one confirm popup for the current screen. getInstance returns the kept instance or makes a
 * new one for a different activity, initPopWindow builds the popup with its text, and
 * showPopWindow centres it over the anchor's window. initPopWindow must run before showPopWindow,
 * since popupWindow is null until then.
 */
package com.example.zhugeyouliao.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.zhugeyouliao.R;

/** The confirm popup of a screen: a question with cancel and sure; sure tells the listener. */
public class PopUitls {
    private static PopUitls instance;
    private final Activity activity;
    private PopupWindow popupWindow;
    /**
     * Survives initPopWindow calls, since building a new popup does not touch it, so it may be set
     * before or after.
     */
    private OnSureClickListener onSureClickListener;
    public interface OnSureClickListener {
        void onSureClick();
    }
    private PopUitls(Activity activity) {
        this.activity = activity;
    }
    /** One popup per screen: a call from another screen replaces the kept one. */
    public static PopUitls getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new PopUitls(activity);
        }
        return instance;
    }
    public void initPopWindow(String text) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_sure, null);
        ((TextView) view.findViewById(R.id.tv_pop_text)).setText(text);
        // Focusable, so it takes key input and back dismisses it; each call builds a new window
        // and drops the reference to the old one.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        view.findViewById(R.id.tv_pop_cancel).setOnClickListener(v -> popupWindow.dismiss());
        view.findViewById(R.id.tv_pop_sure).setOnClickListener(v -> {
            // Dismissed first, so the popup closes whether or not a listener is set.
            popupWindow.dismiss();
            if (onSureClickListener != null) {
                onSureClickListener.onSureClick();
            }
        });
    }
    public void showPopWindow(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
    public void setOnSureClickListener(OnSureClickListener listener) {
        this.onSureClickListener = listener;
    }
}
