package com.example.zhugeyouliao.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.CommunityModuelBean;

/**
 * 我关注的板块：名称和“取消关注”
 */
public class MyModeulAdapter extends BaseQuickAdapter<CommunityModuelBean.ChildModuleBean, BaseViewHolder> {
    Activity activity;

    public MyModeulAdapter(Activity activity) {
        super(R.layout.item_my_modeul);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityModuelBean.ChildModuleBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        Glide.with(activity).asBitmap().thumbnail(0.6f).load(item.getIcon()).into(iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getName());
        helper.addOnClickListener(R.id.tv_like);
    }
}
