/*
 * Shows the child boards of a community board as icon-and-name cells. convert loads each icon
 * through Glide, bound to the host fragment, and sets the board name.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.CommunityModuelBean;

/** A child board cell: icon and name. */
public class ModuelBottomAdapter extends BaseQuickAdapter<CommunityModuelBean.ChildModuleBean, BaseViewHolder> {
    /**
     * Glide requests are tied to this fragment's lifecycle, so pending loads stop when the
     * fragment is destroyed.
     */
    private final Fragment fragment;

    public ModuelBottomAdapter(Fragment fragment) {
        super(R.layout.item_moduel_child);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityModuelBean.ChildModuleBean item) {
        // asBitmap decodes the icon as a still bitmap, so an animated source shows only a single
        // frame.
        Glide.with(fragment).asBitmap().load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_icon));
        ((TextView) helper.getView(R.id.tv_title)).setText(item.getName());
    }
}
