/*
 * Shows one basketball match record per row in the shared item_team_history layout.
 * BaseQuickAdapter inflates that layout for each row and calls convert with the row's bean, which
 * copies five text fields into it. BasHistoryAdapter reuses this binding unchanged.
 */
package com.example.zhugeyouliao.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.model.bean.BasBattleBean;

/** A played basketball match: date, competition, home team, score, away team. */
public class BasBattleAdapter extends BaseQuickAdapter<BasBattleBean.RecordsBean, BaseViewHolder> {

    public BasBattleAdapter() {
        super(R.layout.item_team_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasBattleBean.RecordsBean item) {
        ((TextView) helper.getView(R.id.tv_history_time)).setText(item.getMatchTime());
        ((TextView) helper.getView(R.id.tv_history_name)).setText(item.getMatchName());
        ((TextView) helper.getView(R.id.tv_history_teama)).setText(item.getaTeamName());
        ((TextView) helper.getView(R.id.tv_history_score)).setText(item.getScore());
        ((TextView) helper.getView(R.id.tv_history_teamb)).setText(item.getbTeamName());
        // Hidden on every bind, so no row ever shows a half-time box and the score column alone
        // carries the result.
        helper.getView(R.id.tv_history_half).setVisibility(View.GONE);
    }
}
