/*
 * Binds basketball matches into the item_competition_type row layout that the football and esports
 * adapters also use. Only league name, start time, status text, score, team names, the follow icon
 * and the live icon are filled; the odds, half-score and corner slots are hidden on every bind.
 * Taps on the follow icon reach the host as item-child clicks, and the THEME preference picks the
 * icon set each time.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.MediumBoldTextView;
import com.example.zhugeyouliao.mvp.model.bean.BasketAllStatusBean;
import com.example.zhugeyouliao.utils.GamestateUtiles;
import com.luck.picture.lib.tools.SPUtils;

public class BasCompetetionTypeAdapter extends BaseQuickAdapter<BasketAllStatusBean.BasketAllStatusitemBean, BaseViewHolder> {

    public BasCompetetionTypeAdapter() {
        super(R.layout.item_competition_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BasketAllStatusBean.BasketAllStatusitemBean item) {
        TextView tv_competition_left_top=helper.getView(R.id.tv_competition_left_top);
        TextView tv_competition_right_top=helper.getView(R.id.tv_competition_right_top);//赛程开始时间
        ImageView iv_competition_live =helper.getView(R.id.iv_competition_live);
        TextView tv_competition_left_bottom=helper.getView(R.id.tv_competition_left_bottom);//用盘口
        ImageView iv_top=helper.getView(R.id.iv_top);
        TextView tv_competition_right_bottom=helper.getView(R.id.tv_competition_right_bottom);//用大小
        TextView tv_competition_center_top_left =helper.getView(R.id.tv_competition_center_top_left);
        TextView tv_competition_center_top=helper.getView(R.id.tv_competition_center_top);
        MediumBoldTextView team_a=helper.getView(R.id.team_a);
        MediumBoldTextView team_b=helper.getView(R.id.team_b);
        TextView tv_competition_center_top_right=helper.getView(R.id.tv_competition_center_top_right);
        MediumBoldTextView tv_competition_center=helper.getView(R.id.tv_competition_center);
        TextView tv_competition_center_bottom=helper.getView(R.id.tv_competition_center_bottom);//用欧赔
        // The match type must convert through Integer.valueOf, or a NumberFormatException stops
        // the bind; GamestateUtiles.getbasket_state maps the number to the status text.
        tv_competition_center_top.setText(GamestateUtiles.getbasket_state(Integer.valueOf(item.getMatchType())));
        tv_competition_left_top.setText(item.getMatchShortNameZh());
        tv_competition_right_top.setText(item.getMatchStartTime());//赛事开始时间在右侧
        // isCollection 1 shows the filled icon and any other value the empty one, each from the
        // plain set when THEME is 0 and the _light set otherwise.
        if(item.getIsCollection()==1){//是否收藏
            if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                iv_top.setImageResource(R.mipmap.ic_community_top);
            } else {
                iv_top.setImageResource(R.mipmap.ic_community_top_light);//置顶图标
            }
        }else{
            if (SPUtils.getInstance().getInt("THEME", 1) == 0) {
                iv_top.setImageResource(R.mipmap.ic_community_no_top);
            } else {
                iv_top.setImageResource(R.mipmap.ic_community_no_top_light);//置顶图标
            }
        }
        tv_competition_center.setText(item.getMatchScore());
        team_a.setText(item.getaTeamName());
        team_b.setText(item.getbTeamName());
        // Hiding these five on every bind keeps all basketball rows free of odds, half-score and
        // corner text.
        tv_competition_left_bottom.setVisibility(View.GONE);//用盘口
        tv_competition_right_bottom.setVisibility(View.GONE);//用大小
        tv_competition_center_bottom.setVisibility(View.GONE);//用欧赔
        tv_competition_center_top_left.setVisibility(View.GONE);
        tv_competition_center_top_right.setVisibility(View.GONE);
        // Any non-null link, even an empty string, shows the live icon; otherwise it is hidden, so a
        // reused row does not keep it.
        iv_competition_live.setVisibility(item.getLiveLink() != null ? View.VISIBLE : View.GONE);
        // Only the follow icon is registered; taps elsewhere on the row go to the ordinary item
        // click listener if the host sets one.
        helper.addOnClickListener(R.id.iv_top);
    }

}
