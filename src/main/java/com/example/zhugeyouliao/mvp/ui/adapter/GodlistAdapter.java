/*
 * Binds forecasters into cards with avatar, nickname, fan count and hit rate, using the
 * item_material_type_top layout. Only the avatar, name, fans and win_rate views are written on
 * each bind.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.example.zhugeyouliao.mvp.model.bean.GodListBean;

public class GodlistAdapter extends BaseQuickAdapter<GodListBean.GodBean, BaseViewHolder> {
    /**
     * Context for Glide avatar loads; it must stay valid while cards are bound.
     */
    private final Activity activity;

    public GodlistAdapter(Activity activity) {
        super(R.layout.item_material_type_top);
        this.activity=activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GodListBean.GodBean item) {

        CircleImageView  civ_material_type_top_img =helper.getView(R.id.civ_material_type_top_img);
        TextView  tv_material_type_top_name =helper.getView(R.id.tv_material_type_top_name );
        TextView  tv_material_type_top_fans =helper.getView(R.id.tv_material_type_top_fans );
        TextView  tv_material_type_top_win_rate =helper.getView(R.id.tv_material_type_top_win_rate );
        TextView  win_rate=helper.getView(R.id.win_rate);//胜率
        // Glide shows a 60%-size thumbnail of the avatar first, then the full image.
        Glide.with(activity).asBitmap().thumbnail( 0.6f ).load(item.getHeadUrl()).into(civ_material_type_top_img);

        tv_material_type_top_name.setText(item.getNickName());
        tv_material_type_top_fans.setText(item.getFansCount());
        // The hit rate is shown as given plus a percent sign, so 65 becomes "65%"; no scaling or
        // rounding happens here.
        win_rate.setText(item.getHitRate()+"%");

    }
}
