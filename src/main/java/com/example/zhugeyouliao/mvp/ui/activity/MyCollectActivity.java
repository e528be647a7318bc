package com.example.zhugeyouliao.mvp.ui.activity;

import com.example.zhugeyouliao.R;

/** The collections screen the Mine tab opens. */
public class MyCollectActivity extends TitleActivity {

    @Override
    int titleRes() {
        return R.string.mine_collect;
    }
}
