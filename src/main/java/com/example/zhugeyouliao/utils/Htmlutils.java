/*
 * Turns HTML into plain text: null or empty input gives an empty string, and trim drops the line
 * breaks that block tags leave at the ends.
 */
package com.example.zhugeyouliao.utils;

import android.text.Html;
import android.text.TextUtils;

/**
 * HTML 文本工具
 */
public final class Htmlutils {
    private Htmlutils() {
    }

    /** 去掉标签和实体，得到纯文本（列表里的摘要用）。 */
    public static String Html2Text(String html) {
        if (TextUtils.isEmpty(html)) return "";
        return Html.fromHtml(html).toString().trim();
    }
}
