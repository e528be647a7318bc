package com.example.zhugeyouliao.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.CommunityModuelBean;

/**
 * 子板块格子：图标和名称
 */
public class ModuelBottomAdapter extends BaseQuickAdapter<CommunityModuelBean.ChildModuleBean, BaseViewHolder> {
    Fragment fragment;

    public ModuelBottomAdapter(Fragment fragment) {
        super(R.layout.item_moduel_child);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityModuelBean.ChildModuleBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        Glide.with(fragment).asBitmap().thumbnail(0.6f).load(item.getIcon()).into(iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getName());
    }
}
