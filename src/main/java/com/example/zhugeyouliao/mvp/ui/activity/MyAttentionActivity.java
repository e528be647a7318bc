package com.example.zhugeyouliao.mvp.ui.activity;

import com.example.zhugeyouliao.R;

/** The follows screen the Mine tab opens. */
public class MyAttentionActivity extends TitleActivity {

    @Override
    int titleRes() {
        return R.string.mine_attention;
    }
}
