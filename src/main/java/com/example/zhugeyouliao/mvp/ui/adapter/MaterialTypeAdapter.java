/*
 * Binds ForecastBean entries into item_material_type_list rows. The two constructor ints stay
 * fixed for the whole list: one picks how a numeric match status becomes a label, and the other
 * decides whether the iv_is_scriptures badge is shown. convert first resets the status and
 * countdown views. It then fills author, times, hit rate, teams and price. Last, it shows either
 * the status label or a running countdown, depending on the match start time.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.widget.CircleImageView;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.utils.DateUtils;
import com.example.zhugeyouliao.utils.GamestateUtiles;

import java.text.ParseException;
import java.util.Date;

public class MaterialTypeAdapter extends BaseQuickAdapter<ForecastListBean.ForecastBean, BaseViewHolder> {


    Activity activity;
    /**
     * type is read only by the switch in convert, where 1, 2 and 3 pick getfootball_state,
     * getbasket_state and geteleSport_state.
     */
    int type;//类型
    /**
     * essen is compared only with 1; that value makes the iv_is_scriptures image visible, and any
     * other value leaves its visibility untouched.
     */
    int essen;//模式

    public MaterialTypeAdapter(Activity activity,int type,int essen) {
        super(R.layout.item_material_type_list);
        this.activity = activity;
        this.type=type;
        this.essen=essen;
    }

    @Override
    protected void convert(BaseViewHolder helper, ForecastListBean.ForecastBean item) {

        CircleImageView civ_material_type_header = helper.getView(R.id.civ_material_type_header);
        TextView tv_material_type_name = helper.getView(R.id.tv_material_type_name);
        TextView tv_material_type_time = helper.getView(R.id.tv_material_type_time);
        TextView tv_material_type_win_rate = helper.getView(R.id.tv_material_type_win_rate);
        TextView tv_material_type_contest_team = helper.getView(R.id.tv_material_type_contest_team);
        TextView tv_material_type_contest_name = helper.getView(R.id.tv_material_type_contest_name);
        TextView tv_contest_state = helper.getView(R.id.tv_contest_state);
        LinearLayout time_container = helper.getView(R.id.time_container);
        CountdownView countDown = helper.getView(R.id.countDown);
        ImageView iv_is_scriptures = helper.getView(R.id.iv_is_scriptures);
        TextView tv_material_type_integral = helper.getView(R.id.tv_material_type_integral);
        // Rows are recycled, so each bind first resets to the default of empty status text shown
        // and countdown hidden.
        time_container.setVisibility(View.INVISIBLE);
        tv_contest_state.setVisibility(View.VISIBLE);
        tv_contest_state.setText("");


        // Glide shows a thumbnail at 0.6 of the target size while the full header image loads into
        // the circular view.
        Glide.with(activity).asBitmap()
                .thumbnail(0.6f)
                .load(item.getHeadUrl())
                .into(civ_material_type_header);
        tv_material_type_name.setText(item.getNickName());
        // Any failure while parsing createTime is swallowed and empties the time text.
        try {
            // createTime is turned into a Date by YmdHmsToDate and reprinted with the MM-dd HH:mm
            // pattern, which drops year and seconds.
            tv_material_type_time.setText(DateUtils.parseCustomFormat(DateUtils.YmdHmsToDate(item.getCreateTime()), "MM-dd HH:mm"));
        } catch (Exception e) {
            tv_material_type_time.setText("");
            e.printStackTrace(System.err);
        }
        // The hit rate gets a percent sign appended, e.g. 65 becomes "65%".
        tv_material_type_win_rate.setText(item.getHitRate()+"%");
        // Missing short names become empty strings so the text never shows null; with team name
        // "A" and an empty B name, the result is "AVS" with nothing after it.
        tv_material_type_contest_team.setText((TextUtils.isEmpty(item.getaTeamShortName()) ? "" : item.getaTeamShortName()) + "VS" + (TextUtils.isEmpty(item.getbTeamShortName()) ? "" : item.getbTeamShortName()));
        tv_material_type_contest_name.setText(item.getGfTitle());
        if (essen==1){
            iv_is_scriptures.setVisibility(View.VISIBLE);
        }
        // The price is shown as a negative amount, e.g. 20 becomes "-20积分".
        tv_material_type_integral.setText("-" + item.getBuyIntegral() + "积分");
        // The status string must parse as an integer. A type other than 1, 2 or 3 leaves the state
        // text empty.
        if (item.getMatchTypeStatus()!=null&&!TextUtils.isEmpty(item.getMatchTypeStatus())){
            switch (type){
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

        // Only a non-empty start time can switch the row to countdown mode; otherwise the reset
        // state from the top of convert stays.
        if (item.getMatchStartTimeStr() != null && !TextUtils.isEmpty(item.getMatchStartTimeStr())) {

            try {
                // When compareDate returns false, the countdown starts with the milliseconds left
                // until the start time (a start 90 seconds from now gives 90000), and the label
                // gives way to the countdown container; when it returns true the label stays
                // visible.
                if (!DateUtils.compareDate(item.getMatchStartTimeStr(), "yyyy-MM-dd HH:mm:ss")) {
                    countDown.start(DateUtils.stringToDate(item.getMatchStartTimeStr(), "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime());
                    tv_contest_state.setVisibility(View.INVISIBLE);
                    time_container.setVisibility(View.VISIBLE);
                } else {
                    tv_contest_state.setVisibility(View.VISIBLE);
                    time_container.setVisibility(View.INVISIBLE);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
