/*
 * Shows the hot forecasts of one sport. The type fixed at construction picks which GamestateUtiles
 * table turns each bean's numeric match status into a display label. convert then fills the
 * header, both team short names and that label.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.utils.GamestateUtiles;

/**
 * The hot forecasts of one sport (type 1 football, 2 basketball, 3 esports): league and start,
 * the two teams and the match state.
 */
public class RecomHotListAdapter extends BaseQuickAdapter<ForecastListBean.ForecastBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's life; any value other than 1 or 2 falls through to the esports
     * table.
     */
    private int type;

    public RecomHotListAdapter(Activity activity, int type) {
        super(R.layout.item_recommend_hot_list);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ForecastListBean.ForecastBean item) {
        // Stays empty when the bean has no status, so the state view is cleared rather than
        // keeping the text from an earlier bind.
        String state = "";
        if (!TextUtils.isEmpty(item.getMatchTypeStatus())) {
            int code = Integer.valueOf(item.getMatchTypeStatus());
            state = type == 1 ? GamestateUtiles.getfootball_state(code)
                    : type == 2 ? GamestateUtiles.getbasket_state(code) : GamestateUtiles.geteleSport_state(code);
        }
        ((TextView) helper.getView(R.id.tv_hot_title)).setText(item.getMatchShortName() + " " + item.getMatchStartTime());
        ((TextView) helper.getView(R.id.tv_hot_teama)).setText(item.getaTeamShortName());
        ((TextView) helper.getView(R.id.tv_hot_teamb)).setText(item.getbTeamShortName());
        ((TextView) helper.getView(R.id.tv_hot_state)).setText(state);
    }
}
