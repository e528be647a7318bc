/*
 * Shows the title-only screen with the event title; all of its behaviour comes from TitleActivity.
 */
package com.example.zhugeyouliao.mvp.ui.activity;

import com.example.zhugeyouliao.R;

/** The events screen the gift icons open. */
public class EventActivity extends TitleActivity {

    @Override
    int titleRes() {
        return R.string.event_title;
    }
}
