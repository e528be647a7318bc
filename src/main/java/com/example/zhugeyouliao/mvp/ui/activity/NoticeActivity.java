/*
 * Switches between two notice lists inside one container. Tapping a tab colours it as selected,
 * gives the other tab the main text colour, and replaces the fragment with a NoticeDivFragment for
 * that tab's type and label. Type 1, the system tab, is shown first on a fresh start.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.example.zhugeyouliao.R;
import com.example.zhugeyouliao.mvp.ui.fragment.NoticeDivFragment;
import com.example.zhugeyouliao.utils.ActivityManagerUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/** Hosts NoticeDivFragment for one notice type at a time: 1 system notices, 2 event notices. */
public class NoticeActivity extends BaseActivity<IPresenter> {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_notice;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityManagerUtils.initTitle(getString(R.string.notice_title), this);
        TextView system = findViewById(R.id.tv_notice_system);
        TextView comment = findViewById(R.id.tv_notice_comment);
        system.setOnClickListener(v -> show(1, system, comment));
        comment.setOnClickListener(v -> show(2, comment, system));
        // Skipped on recreation, because the fragment manager brings back the fragment that was
        // last shown.
        if (savedInstanceState == null) {
            show(1, system, comment);
        }
    }
    /**
     * selected and other must be the two different tabs. The selected tab's text becomes the
     * fragment's second argument, so tapping the system tab passes type 1 with that tab's label.
     */
    private void show(int type, TextView selected, TextView other) {
        selected.setTextColor(getResources().getColor(R.color.colorAccent));
        other.setTextColor(getResources().getColor(R.color.text_main));
        // replace removes whatever fragment fl_notice holds, so at most one list is attached.
        // Tapping the same tab again still builds a fresh fragment, and commitNow applies the
        // change before returning.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_notice, NoticeDivFragment.newInstance(type, selected.getText().toString()))
                .commitNow();
    }
}
