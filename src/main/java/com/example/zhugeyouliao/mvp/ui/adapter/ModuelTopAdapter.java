/*
 * Binds CommunityModuelBean entries into item_moduel_parent tiles of icon and title, and
 * highlights the entry whose select value is 1. Each bind reads the stored THEME preference, which
 * defaults to 1. Theme 0 picks one pair of highlighted and plain drawables; any other value picks
 * the other pair.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.CommunityModuelBean;
import com.luck.picture.lib.tools.SPUtils;

public class ModuelTopAdapter extends BaseQuickAdapter<CommunityModuelBean, BaseViewHolder> {
    Fragment fragment;

    public ModuelTopAdapter(Fragment fragment) {
        super(R.layout.item_moduel_parent);
        this.fragment=fragment;
    }

    /**
     * Both drawables are reloaded from resources in every convert call, so they always match the
     * theme read during that bind.
     */
    private Drawable drawableno;//判断按钮语句
    private Drawable drawableyes;

    @Override
    protected void convert(BaseViewHolder helper, CommunityModuelBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        RelativeLayout rl_container = helper.getView(R.id.rl_container);
        int theme = SPUtils.getInstance().getInt("THEME",1);

        if (theme==0){
            drawableyes = fragment.getResources().getDrawable(R.drawable.home_click);//黑色
            drawableno = fragment.getResources().getDrawable(R.drawable.shape_not_click);
        }else {
            drawableyes = fragment.getResources().getDrawable(R.drawable.home_click_light);//白色
            drawableno = fragment.getResources().getDrawable(R.drawable.plaza_top_back_light);
        }
        rl_container.setBackground(drawableno);
        Glide.with(fragment).asBitmap()
                .thumbnail(0.6f)
                .load(item.getIcon())
                .into(iv_icon);
        tv_title.setText(item.getName());
        if (item.getSelect()==1){
            rl_container.setBackground(drawableyes);
            // Text color is set only for non-zero themes; under theme 0 this bind leaves the title
            // color untouched.
            if (theme != 0) {
                tv_title.setTextColor(Color.WHITE);
            }
        }else {
            rl_container.setBackground(drawableno);
            if (theme != 0) {
                tv_title.setTextColor(Color.BLACK);
            }
        }
    }
}
