/*
 * Binds ForecastBean entries into item_recommend_contest_list rows that show author, creation
 * time, hit rate, match short name, both team short names and price. The type passed to the
 * constructor decides which GamestateUtiles mapping turns a numeric match status into a label.
 * Each bind first resets the status and countdown views. It then shows a countdown to the match
 * start instead of the label when compareDate returns false for the start time.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.Marquee_Textview;
import com.example.zhugeyouliao.app.view.MediumBoldTextView;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.utils.DateUtils;
import com.example.zhugeyouliao.utils.GamestateUtiles;

import java.text.ParseException;
import java.util.Date;

public class RecomHotDownAdapter extends BaseQuickAdapter<ForecastListBean.ForecastBean, BaseViewHolder> {
    private Activity  activity;
    /**
     * Values 1, 2 and 3 select getfootball_state, getbasket_state and geteleSport_state; any other
     * value leaves the label empty.
     */
    private int type;
    public RecomHotDownAdapter(Activity activity,int type) {
        super(R.layout.item_recommend_contest_list);
        this.activity=activity;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ForecastListBean.ForecastBean item) {

        TextView hitrate = helper.getView(R.id.tv_hitrate);
        CircleImageView civ_contest_logo = helper.getView(R.id.civ_contest_logo);
        Marquee_Textview tv_contest_left_name = helper.getView(R.id.tv_contest_left_name);
        TextView tv_contest_time = helper.getView(R.id.tv_contest_time);
        MediumBoldTextView tv_contest_title = helper.getView(R.id.tv_contest_title);
        MediumBoldTextView tv_teama = helper.getView(R.id.tv_teama);
        MediumBoldTextView tv_teamb = helper.getView(R.id.tv_teamb);
        TextView tv_contest_integral = helper.getView(R.id.tv_contest_integral);
        LinearLayout time_containers = helper.getView(R.id.time_container);
        TextView tv_contest_state = helper.getView(R.id.tv_contest_state);//状态文本
        CountdownView countdown_s = helper.getView(R.id.countDown);

        // Recycled rows are reset first, with empty status text shown and countdown hidden.
        time_containers.setVisibility(View.INVISIBLE);
        tv_contest_state.setVisibility(View.VISIBLE);
        tv_contest_state.setText("");

        Glide.with(activity).asBitmap()
                .thumbnail(0.6f)
                .load(item.getHeadUrl())
                .into(civ_contest_logo);

        // createTime is parsed with the full yyyy-MM-dd HH:mm:ss pattern and reprinted as MM-dd
        // HH:mm, dropping year and seconds.
        tv_contest_time.setText(DateUtils.parseCustomFormat(DateUtils.stringToDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm"));
        tv_contest_left_name.setText(item.getNickName());
        hitrate.setText(item.getHitRate()+"%");
        tv_contest_title.setText(item.getMatchShortName());
        // The price is shown as negative with the 积分 suffix, e.g. 15 gives "-15积分".
        tv_contest_integral.setText("-"+String.valueOf(item.getBuyIntegral())+"积分");
        // Team names are set exactly as returned, with no empty-string substitution.
        tv_teamb.setText(item.getbTeamShortName());
        tv_teama.setText(item.getaTeamShortName());

        // The status string must be a decimal integer, because Integer.valueOf parses it before
        // the mapping lookup.
        if (item.getMatchTypeStatus()!=null&&!TextUtils.isEmpty(item.getMatchTypeStatus())) {
            switch (type) {
                case 1:
                    tv_contest_state.setText(GamestateUtiles.getfootball_state(Integer.valueOf(item.getMatchTypeStatus())));
                    break;
                case 2:
                    tv_contest_state.setText(GamestateUtiles.getbasket_state(Integer.valueOf(item.getMatchTypeStatus())));
                    break;
                case 3:
                    tv_contest_state.setText(GamestateUtiles.geteleSport_state(Integer.valueOf(item.getMatchTypeStatus())));
                    break;
            }
        }

        // Without a start time the row keeps its reset state: label visible, countdown container
        // hidden.
        if (item.getMatchStartTimeStr()!=null&&!TextUtils.isEmpty(item.getMatchStartTimeStr())){

            try {
                if (!DateUtils.compareDate(item.getMatchStartTimeStr(),"yyyy-MM-dd HH:mm:ss")){
                    // The countdown duration is the start time minus the current time in
                    // milliseconds, e.g. a match 10 minutes away starts at 600000.
                    countdown_s.start(DateUtils.stringToDate(item.getMatchStartTimeStr(),"yyyy-MM-dd HH:mm:ss").getTime()-new Date().getTime());
                    tv_contest_state.setVisibility(View.INVISIBLE);
                    time_containers.setVisibility(View.VISIBLE);
                }else {
                    tv_contest_state.setVisibility(View.VISIBLE);
                    time_containers.setVisibility(View.INVISIBLE);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
