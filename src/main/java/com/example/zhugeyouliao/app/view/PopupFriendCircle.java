package com.example.zhugeyouliao.app.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.zhugeyouliao.R;

/**
 * 更多菜单：文章（type 1）为收藏/取消收藏，评论（type 0）为回复；作者本人多一项删除；最后是举报。
 */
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

    private final PopupWindow popupWindow;
    private final TextView tvCollect;
    private final TextView tvDelete;
    private int gravity = Gravity.NO_GRAVITY;
    private View anchor;
    private ClickcollectLisetener collectLisetener;
    private ClickdeleteLisetener deleteLisetener;
    private ClickreportLisetener reportLisetener;

    public PopupFriendCircle(Activity activity) {
        View content = LayoutInflater.from(activity).inflate(R.layout.popup_friend_circle, null);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        tvCollect = content.findViewById(R.id.tv_collect);
        tvDelete = content.findViewById(R.id.tv_delete);
        tvCollect.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (collectLisetener != null) collectLisetener.onClick(v);
        });
        tvDelete.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (deleteLisetener != null) deleteLisetener.onClick(v);
        });
        content.findViewById(R.id.tv_report).setOnClickListener(v -> {
            popupWindow.dismiss();
            if (reportLisetener != null) reportLisetener.onClick(v);
        });
    }

    public void setPopupGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setInfo(int type, boolean isOwner, boolean isCollect) {
        if (type == 1) {
            tvCollect.setText(isCollect ? R.string.community_uncollect : R.string.community_collect);
        } else {
            tvCollect.setText(R.string.community_reply);
        }
        tvDelete.setVisibility(isOwner ? View.VISIBLE : View.GONE);
    }

    public void linkTo(View anchor) {
        this.anchor = anchor;
    }

    public void setClickcollectLisetener(ClickcollectLisetener collect, ClickdeleteLisetener delete, ClickreportLisetener report) {
        this.collectLisetener = collect;
        this.deleteLisetener = delete;
        this.reportLisetener = report;
    }

    /** LEFT 时显示在锚点左侧、竖直居中；否则显示在锚点下方。 */
    public void showPopupWindow(View v) {
        View at = v != null ? v : anchor;
        View content = popupWindow.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
            popupWindow.showAsDropDown(at, -content.getMeasuredWidth(), -(at.getHeight() + content.getMeasuredHeight()) / 2);
        } else {
            popupWindow.showAsDropDown(at);
        }
    }
}
