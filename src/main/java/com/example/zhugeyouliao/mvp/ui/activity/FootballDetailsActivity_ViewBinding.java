/*
 * Connects FootballDetailsActivity's annotated fields to views found by id under a root view and
 * routes tv_issue clicks to the activity's onClick. The one-argument constructor uses the window's
 * decor view as that root, so it needs the content view already set. Each required lookup throws
 * when the id is missing or the view has the wrong type, and the error message names the field.
 * unbind nulls every field and removes the click listener, and it may run only once per binding.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.app.view.Marquee_MediumBoldTextview;
import com.example.zhugeyouliao.app.view.MediumBoldTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.shehuan.niv.NiceImageView;

public class FootballDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; after that, null marks this binding as cleared.
     */
    private FootballDetailsActivity target;

    /**
     * Kept apart from target.tvIssue so unbind can still reach the view to remove its listener
     * after the activity's field is nulled.
     */
    private View viewTvIssue;

    @UiThread
    public FootballDetailsActivity_ViewBinding(FootballDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FootballDetailsActivity_ViewBinding(final FootballDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.nivCartLeftImg = Utils.findRequiredViewAsType(source, R.id.niv_cart_left_img, "field 'nivCartLeftImg'", NiceImageView.class);
        target.tvCartLeft = Utils.findRequiredViewAsType(source, R.id.tv_cart_left, "field 'tvCartLeft'", Marquee_MediumBoldTextview.class);
        target.tvRightLeft = Utils.findRequiredViewAsType(source, R.id.tv_right_left, "field 'tvRightLeft'", Marquee_MediumBoldTextview.class);
        target.tvCartContestScore = Utils.findRequiredViewAsType(source, R.id.tv_cart_contest_score, "field 'tvCartContestScore'", MediumBoldTextView.class);
        target.tvCartState = Utils.findRequiredViewAsType(source, R.id.tv_cart_state, "field 'tvCartState'", TextView.class);
        target.tvCartContestName = Utils.findRequiredViewAsType(source, R.id.tv_cart_contest_name, "field 'tvCartContestName'", TextView.class);
        target.nivCartRightImg = Utils.findRequiredViewAsType(source, R.id.niv_cart_right_img, "field 'nivCartRightImg'", NiceImageView.class);
        target.tab_indi = Utils.findRequiredViewAsType(source, R.id.tab_indi, "field 'tab_indi'", SlidingTabLayout.class);
        target.nvpLayout = Utils.findRequiredViewAsType(source, R.id.nvp_layout, "field 'nvpLayout'", ViewPager.class);
        // tv_issue is looked up once as a plain View and then cast, so a single reference serves
        // both the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_issue, "field 'tvIssue' and method 'onClick'");
        target.tvIssue = Utils.castView(view, R.id.tv_issue, "field 'tvIssue'", TextView.class);
        viewTvIssue = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a rapid double tap normally reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FootballDetailsActivity target = this.target;
        // A second unbind throws here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.nivCartLeftImg = null;
        target.tvCartLeft = null;
        target.tvRightLeft = null;
        target.tvCartContestScore = null;
        target.tvCartState = null;
        target.tvCartContestName = null;
        target.nivCartRightImg = null;
        target.tab_indi = null;
        target.nvpLayout = null;
        target.tvIssue = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewTvIssue.setOnClickListener(null);
        viewTvIssue = null;
    }
}
