package com.example.zhugeyouliao.mvp.ui.adapter;

/** A basketball team's past match, shown like a head-to-head row. */
public class BasHistoryAdapter extends BasBattleAdapter {
}
