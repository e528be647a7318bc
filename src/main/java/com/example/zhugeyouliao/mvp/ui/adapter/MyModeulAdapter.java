/*
 * Lists the boards the user follows, reusing the child-board cell layout. convert loads the icon
 * with Glide tied to the activity and sets the name. It then reveals tv_like and registers it as a
 * child-click target, so the host can act on that row.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.CommunityModuelBean;

/** A followed board: icon, name and the unfollow button (tv_like). */
public class MyModeulAdapter extends BaseQuickAdapter<CommunityModuelBean.ChildModuleBean, BaseViewHolder> {
    private final Activity activity;

    public MyModeulAdapter(Activity activity) {
        super(R.layout.item_moduel_child);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityModuelBean.ChildModuleBean item) {
        Glide.with(activity).asBitmap().load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_icon));
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getName());
        // Made visible explicitly because the same layout also backs ModuelBottomAdapter, which
        // never touches this view.
        helper.getView(R.id.tv_like).setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.tv_like);
    }
}
