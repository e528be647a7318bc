/*
 * Binds football matches into the item_competition_type row and, unlike the basketball and esports
 * adapters, fills every slot: league, start time, status, score, teams, half score, corner count
 * and three odds lines. parceRate turns each comma-separated odds string into spaced text or a
 * dash placeholder. The follow and live icons use the same rules as the other two adapters, and
 * follow-icon taps reach the host as item-child clicks.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.MediumBoldTextView;
import com.example.zhugeyouliao.mvp.model.bean.FootballAllStatusBean;
import com.example.zhugeyouliao.utils.GamestateUtiles;
import com.luck.picture.lib.tools.SPUtils;

public class FotCompetetionTypeAdapter extends BaseQuickAdapter<FootballAllStatusBean.FootballAllStatusitemBean, BaseViewHolder> {

    public FotCompetetionTypeAdapter() {
        super(R.layout.item_competition_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,  FootballAllStatusBean.FootballAllStatusitemBean item) {
        TextView tv_competition_left_top=helper.getView(R.id.tv_competition_left_top);
        TextView tv_competition_right_top=helper.getView(R.id.tv_competition_right_top);//赛程开始时间
        ImageView iv_competition_live =helper.getView(R.id.iv_competition_live);
        TextView tv_competition_left_bottom=helper.getView(R.id.tv_competition_left_bottom);//用盘口
        TextView tv_competition_right_bottom=helper.getView(R.id.tv_competition_right_bottom);//用大小
        ImageView iv_top=helper.getView(R.id.iv_top);
        TextView tv_competition_center_top_left =helper.getView(R.id.tv_competition_center_top_left);
        TextView tv_competition_center_top=helper.getView(R.id.tv_competition_center_top);
        MediumBoldTextView team_a=helper.getView(R.id.team_a);
        MediumBoldTextView team_b=helper.getView(R.id.team_b);
        TextView tv_competition_center_top_right=helper.getView(R.id.tv_competition_center_top_right);
        MediumBoldTextView tv_competition_center=helper.getView(R.id.tv_competition_center);
        TextView tv_competition_center_bottom=helper.getView(R.id.tv_competition_center_bottom);//用欧赔
        tv_competition_left_top.setText(item.getMatchShortNameZh());
        tv_competition_right_top.setText(item.getMatchStartTime());//赛事开始时间在右侧
        // getMatchType must convert through Integer.valueOf, else NumberFormatException ends the
        // bind; getfootball_state maps the number to the status label.
        tv_competition_center_top.setText(GamestateUtiles.getfootball_state(Integer.valueOf(item.getMatchType())));
        tv_competition_center.setText(item.getMatchScore());
        team_a.setText(item.getaTeamName());
        team_b.setText(item.getbTeamName());
        // isCollection 1 gives the filled icon and anything else the empty one, from the plain set
        // when THEME is 0 and the _light set otherwise.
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
        // Each odds line is a fixed label character followed by parceRate's output, so a missing
        // value still shows the label with dashes.
        tv_competition_left_bottom.setText("亚"+parceRate(item.getAsianplate()));
        tv_competition_right_bottom.setText("大"+parceRate(item.getSizeBall()));
        tv_competition_center_bottom.setText("欧"+parceRate(item.getEuroloss()));
        // The half score sits left of the status text and the corner count right of it, both shown
        // as given.
        tv_competition_center_top_left.setText(item.getHalfScore());
        tv_competition_center_top_right.setText(item.getMatchCorner());//角球
        iv_competition_live.setVisibility(item.getLiveLink() != null ? View.VISIBLE : View.GONE);

        helper.addOnClickListener(R.id.iv_top);
    }
    /**
     * Needs exactly four comma-separated parts: "0.9,0.5,1.0,0.8" gives "  0.9  0.5  1.0  0.8",
     * while null, empty, three parts or five parts all give the dash placeholder.
     */
    private String parceRate(String str) {
        if (str == null ) {
            return "  -    -    -";
        }
        if(TextUtils.isEmpty(str)){
            return "  -    -    -";
        }
        String s = str;
        // 根据split按','进行分割
        String[] strings = s.split(",");
        if (strings == null || strings.length != 4) {
            return "  -    -    -";
        }
        return "  "+ strings[0] + "  " +strings[1] + "  " + strings[2]+ "  " + strings[3];
    }
}
