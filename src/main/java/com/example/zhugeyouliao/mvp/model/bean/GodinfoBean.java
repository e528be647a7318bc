/*
 * Holds one expert's name, avatar, hit rate, fan count and follow flag. The numbers are ints here
 * rather than the Strings GodListBean uses, so callers convert them before setting text.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * One expert's profile as the current user sees it; isFollow 1 = followed.
 */
public class GodinfoBean {
    private String nickName;
    private String headUrl;
    private int hitRate;
    private int fansCount;
    private int isFollow;
    public String getNickName() {
        return nickName;
    }
    public String getHeadUrl() {
        return headUrl;
    }
    public int getHitRate() {
        return hitRate;
    }
    public int getFansCount() {
        return fansCount;
    }
    public int getIsFollow() {
        return isFollow;
    }
}
