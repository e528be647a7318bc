/*
 * Wraps one inflated menu layout in a focusable PopupWindow sized to its content. Callers set the
 * labels with setInfo, the three click handlers with setClickcollectLisetener, and optionally a
 * gravity and a default anchor, then call showPopupWindow. Every handler dismisses the window
 * before it runs.
 */
package com.example.zhugeyouliao.app.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.zhugeyouliao.R;

/** The more-menu: collect/uncollect (type 1, article) or reply (type 0, comment), delete for the owner, report. */
public class PopupFriendCircle {
    public interface ClickcollectLisetener {
        void onClick(View view);
    }

    public interface ClickdeleteLisetener {
        void onClick(View view);
    }

    public interface ClickreportLisetener {
        void onClick(View view);
    }

    private final View content;
    private final PopupWindow window;
    private int gravity;
    private View anchor;

    public PopupFriendCircle(Activity activity) {
        content = LayoutInflater.from(activity).inflate(R.layout.popup_friend_circle, null);
        window = new PopupWindow(content, -2, -2, true);
    }

    public void setPopupGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setInfo(int type, boolean isOwner, boolean isCollect) {
        ((TextView) content.findViewById(R.id.tv_collect)).setText(type == 0 ? "回复" : isCollect ? "取消收藏" : "收藏");
        content.findViewById(R.id.tv_delete).setVisibility(isOwner ? View.VISIBLE : View.GONE);
    }

    public void linkTo(View anchor) {
        this.anchor = anchor;
    }

    /**
     * All three listeners must be non-null, because a method reference on null throws
     * NullPointerException right here.
     */
    public void setClickcollectLisetener(ClickcollectLisetener collect, ClickdeleteLisetener delete, ClickreportLisetener report) {
        on(R.id.tv_collect, collect::onClick);
        on(R.id.tv_delete, delete::onClick);
        on(R.id.tv_report, report::onClick);
    }

    private void on(int id, View.OnClickListener listener) {
        content.findViewById(id).setOnClickListener(v -> {
            window.dismiss();
            listener.onClick(v);
        });
    }

    /** Gravity LEFT shows it at the anchor's left, else below it. */
    public void showPopupWindow(View v) {
        View at = v != null ? v : anchor;
        content.measure(0, 0);
        boolean left = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
        // For LEFT, x = -width puts the popup's right edge at the anchor's left, and y moves it up
        // from the anchor's bottom to centre both: an anchor of 40 and a popup of 100 give -70.
        window.showAsDropDown(at, left ? -content.getMeasuredWidth() : 0, left ? -(at.getHeight() + content.getMeasuredHeight()) / 2 : 0);
    }
}
