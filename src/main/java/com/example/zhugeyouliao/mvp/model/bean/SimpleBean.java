/*
 * Holds only the result text, which a screen can show as it is.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * A one-line answer of a toggle or an action, e.g. "关注成功", "取消关注成功", "举报成功".
 */
public class SimpleBean {
    private String result;

    public String getResult() {
        return result;
    }
}
