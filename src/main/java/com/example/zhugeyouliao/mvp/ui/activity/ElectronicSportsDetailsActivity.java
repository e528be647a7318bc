/*
 * Specializes BasketballDetailsActivity for esports by overriding the parent's hooks. These hooks
 * supply the title resource, how a match state number becomes text, the list of pages with their
 * tab titles, and which page holds the predictions. Everything else, including the layout and the
 * flow, comes from the parent unchanged.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.ui.fragment.BallVideoFragment;
import com.example.zhugeyouliao.mvp.ui.fragment.MatchesFragment;
import com.example.zhugeyouliao.utils.GamestateUtiles;

import java.util.Arrays;
import java.util.List;

/**
 * Esports match details: the basketball screen's header with the esports state, and the pages that
 * take an esports match (predictions, video). Home sends the match as "matchid".
 */
public class ElectronicSportsDetailsActivity extends BasketballDetailsActivity {

    @Override
    protected int titleRes() {
        return R.string.esports_details;
    }

    @Override
    protected CharSequence stateText(int state) {
        // State text comes from GamestateUtiles.geteleSport_state instead of the parent's own
        // mapping.
        return GamestateUtiles.geteleSport_state(state);
    }

    @Override
    protected List<Fragment> pages(Intent intent) {
        // MatchesFragment receives the "matchid" extra and 3 as given. Pages pair with titles() by
        // index, so both lists must keep the same order and length.
        return Arrays.asList(MatchesFragment.newInstance(intent.getStringExtra("matchid"), 3), BallVideoFragment.newInstance());
    }

    @Override
    protected String[] titles() {
        return new String[]{"赛果预测", "比赛视频"};
    }

    @Override
    protected int predictionsPage() {
        // Index 0 points at the first entry of pages(), the MatchesFragment.
        return 0;
    }
}
