package com.example.zhugeyouliao.mvp.model.bean;

/** The football details screen's answer type; the screen fills its header from the extras and reads none of it. */
public class FootMatchDetailBean {
}
