/*
 * Binds GodBean entries into item_red_people_list rows. Each row shows avatar, nickname, one
 * figure chosen by the constructor's sort value, and a follow button. The button is styled by the
 * stored THEME preference and the entry's follow flag. Clicks on the row container, the follow
 * text and its frame are registered as child clicks, so the host handles them through the
 * adapter's item-child click listener.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.example.zhugeyouliao.mvp.model.bean.GodListBean;
import com.luck.picture.lib.tools.SPUtils;

public class RedmanAdapter extends BaseQuickAdapter<GodListBean.GodBean, BaseViewHolder> {

    Activity activity;
    /**
     * sort 1 shows the hit rate and sets the 胜率： label. Any other value shows the fans count and
     * leaves tv_fans with whatever text it already has.
     */
    int sort;

    public RedmanAdapter(Activity activity, int sort) {
        super(R.layout.item_red_people_list);
        this.activity = activity;
        this.sort = sort;
    }


    @Override
    protected void convert(BaseViewHolder helper, GodListBean.GodBean item) {
        CircleImageView civ_people_head = helper.getView(R.id.civ_people_head);//头像
        TextView tv_people_name = helper.getView(R.id.tv_people_name);//昵称
        TextView tv_people_num = helper.getView(R.id.tv_people_num);
        FrameLayout fl_people_attention = helper.getView(R.id.fl_people_attention);//容器
        TextView tv_people_attention = helper.getView(R.id.tv_people_attention);//关注
        TextView tv_fans = helper.getView(R.id.tv_fans);

        //头像
        Glide.with(activity).asBitmap()
                .thumbnail(0.6f)
                .load(item.getHeadUrl())
                .into(civ_people_head);
        tv_people_name.setText(item.getNickName());
        if (sort == 1) {
            // For example, a hit rate of 70 shows "70%", and a fans count of 12 shows "12".
            tv_people_num.setText(item.getHitRate() + "%");
        } else {
            tv_people_num.setText(item.getFansCount() + "");
        }

        if (sort == 1) {
            tv_fans.setText("胜率：");
        }

        int theme = SPUtils.getInstance().getInt("THEME", 1);
        if (theme == 0) {//黑色背景
            // The follow flag is compared with the string "1"; any other value counts as not
            // followed and picks the other drawable and the 关注 text.
            if (item.getIsFollow().equals("1")) {
                tv_people_attention.setBackground(activity.getResources().getDrawable(R.drawable.button_black));
            } else {
                tv_people_attention.setBackground(activity.getResources().getDrawable(R.drawable.home_click));
            }
        } else {//白色背景
            if (item.getIsFollow().equals("1")) {
                tv_people_attention.setBackground(activity.getResources().getDrawable(R.drawable.button_white));
            } else {
                tv_people_attention.setBackground(activity.getResources().getDrawable(R.drawable.home_click_light));
            }
        }
        tv_people_attention.setText(item.getIsFollow().equals("1") ? "已关注" : "关注");

        helper.addOnClickListener(R.id.container);
        helper.addOnClickListener(R.id.tv_people_attention);
        helper.addOnClickListener(R.id.fl_people_attention);

    }
}
