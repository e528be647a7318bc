/*
 * Holds a line's int event type and its text, read through getters only.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/** One text-live line: its event type (0 plain, else the icon key) and its text. */
public class WordLiveBean {
    private int type;
    private String data;
    public int getType() { return type; }
    public String getData() { return data; }
}
