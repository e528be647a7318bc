/**
 * Stand-in for policylib's Policy (library not served by any registry): a dialog with the title, the text (its
 * 《服务协议》 and 《隐私政策》 are links: oneClick/twoClick), "不同意" (rule(false)) and "同意" (rule(true), remembered,
 * so later calls answer rule(true) without the dialog).
 */
package com.db.policylib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public final class Policy {
    private static final Policy INSTANCE = new Policy();
    private static final String PREFS = "policy";
    private static final String AGREED = "agreed";

    public static Policy getInstance() {
        return INSTANCE;
    }

    public void showRuleDialog(Context context, String title, String content, int colorRes, final RuleListener listener) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(AGREED, false)) {
            listener.rule(true);
            return;
        }
        int color = ContextCompat.getColor(context, colorRes);
        SpannableString text = new SpannableString(content);
        link(text, "《服务协议》", color, listener::oneClick);
        link(text, "《隐私政策》", color, listener::twoClick);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(false)
                .setNegativeButton("不同意", (d, which) -> listener.rule(false))
                .setPositiveButton("同意", (d, which) -> {
                    prefs.edit().putBoolean(AGREED, true).apply();
                    listener.rule(true);
                })
                .show();
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) message.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void link(SpannableString text, String name, final int color, final Runnable onClick) {
        int start = text.toString().indexOf(name);
        if (start < 0) return;
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface RuleListener {
        void rule(boolean agree);

        void oneClick();

        void twoClick();
    }
}
