/*
 * Binds esports matches into the same item_competition_type row layout used by the basketball and
 * football adapters. It fills the follow icon, match name, start time, status text, score and team
 * names, and hides the odds, half-score and corner slots on every bind. The match name can scroll
 * when it overflows, and only taps on the follow icon are reported to the host as item-child
 * clicks.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.CompStatusBean;
import com.example.zhugeyouliao.utils.GamestateUtiles;
import com.luck.picture.lib.tools.SPUtils;

public class CompCompetetionTypeAdapter extends BaseQuickAdapter<CompStatusBean.CompStatusitemBean, BaseViewHolder> {
    public CompCompetetionTypeAdapter() {
        super(R.layout.item_competition_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CompStatusBean.CompStatusitemBean item) {
        TextView tv_competition_left_top=helper.getView(R.id.tv_competition_left_top);
        TextView rightTop=helper.getView(R.id.tv_competition_right_top);//赛程开始时间
        ImageView iv_competition_live =helper.getView(R.id.iv_competition_live);
        ImageView iv_top =helper.getView(R.id.iv_top);
        TextView tv_competition_left_bottom=helper.getView(R.id.tv_competition_left_bottom);//用盘口
        TextView tv_com_team_a=helper.getView(R.id.team_a);
        TextView tv_com_team_b=helper.getView(R.id.team_b);
        TextView tv_competition_right_bottom=helper.getView(R.id.tv_competition_right_bottom);//用大小
        TextView tv_competition_center_top_left =helper.getView(R.id.tv_competition_center_top_left);
        TextView tv_competition_center_top=helper.getView(R.id.tv_competition_center_top);
        TextView tv_competition_center_top_right=helper.getView(R.id.tv_competition_center_top_right);
        TextView tv_competition_center=helper.getView(R.id.tv_competition_center);
        TextView tv_competition_center_bottom=helper.getView(R.id.tv_competition_center_bottom);//用欧赔
        // isCollection 1 gives the filled icon and anything else the empty one; THEME 0 selects
        // the plain drawables and any other value, the default 1 included, the _light ones.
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
        tv_competition_left_top.setText(item.getMatchName());
        // ScrollingMovementMethod lets a long match name be scrolled inside the view rather than
        // only cut off.
        tv_competition_left_top.setMovementMethod(ScrollingMovementMethod.getInstance());//滚动显示
        rightTop.setText(item.getStartTime());//赛事开始时间在右侧
        // getStatus must convert through Integer.valueOf, otherwise NumberFormatException ends the
        // bind; geteleSport_state turns the number into the status label.
        tv_competition_center_top.setText(GamestateUtiles.geteleSport_state(Integer.valueOf(item.getStatus())));
        tv_competition_center.setText(item.getTeamScore());
        tv_com_team_a.setText(item.getaTeamName());
        tv_com_team_b.setText(item.getbTeamName());
        // Hidden on every bind, so no esports row ever shows odds, half-score or corner text.
        tv_competition_left_bottom.setVisibility(View.GONE);//用盘口
        tv_competition_right_bottom.setVisibility(View.GONE);//用大小
        tv_competition_center_bottom.setVisibility(View.GONE);//用欧赔
        tv_competition_center_top_left.setVisibility(View.GONE);
        tv_competition_center_top_right.setVisibility(View.GONE);
        // Any non-null link shows the live icon, even an empty one; otherwise it is hidden.
        iv_competition_live.setVisibility(item.getLiveLink() != null ? View.VISIBLE : View.GONE);
        // Registering only iv_top means the host's child-click handler sees nothing but
        // follow-icon taps from these rows.
        helper.addOnClickListener(R.id.iv_top);
    }
}
