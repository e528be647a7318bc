package com.example.zhugeyouliao.mvp.ui.adapter;

/** A football team's past match, shown like a head-to-head row. */
public class FotHistoryAdapter extends FotBattleAdapter {
}
