/*
 * Binds paid forecasts into rows showing league logo, author nickname, forecast title, match short
 * name, point cost and creation time exactly as the bean holds it.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;

public class GodInfoAdapter extends BaseQuickAdapter<ForecastListBean.ForecastBean, BaseViewHolder> {
    /**
     * Context for Glide loads; it must stay valid while rows are bound.
     */
    Activity activity;

    public GodInfoAdapter(Activity activity) {
        super(R.layout.item_godinfo_list);
        this.activity=activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ForecastListBean.ForecastBean item) {
        ImageView iv_league=helper.getView(R.id.iv_league);
        TextView tv_anshor=helper.getView(R.id.tv_anshor);
        TextView tv_title=helper.getView(R.id.tv_title);
        TextView tv_contest_title=helper.getView(R.id.tv_contest_title);
        TextView tv_contest_integral=helper.getView(R.id.tv_contest_integral);
        TextView tv_time=helper.getView(R.id.tv_time);
        // thumbnail(0.6f) has Glide show a 60%-size copy of the logo while the full image loads.
        Glide.with(activity).asBitmap().thumbnail( 0.6f ).load(item.getMatchLogo()).into(iv_league);
        tv_anshor.setText(item.getNickName());
        tv_title.setText(item.getGfTitle());
        tv_contest_title.setText(item.getMatchShortName());
        // The cost is shown negated with the points suffix, so buyIntegral 20 reads "-20积分".
        tv_contest_integral.setText("-"+item.getBuyIntegral()+"积分");
        tv_time.setText(item.getCreateTime());

    }
}
