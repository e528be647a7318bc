/*
 * Holds the user's profile text (nickname, avatar, signature) plus integral and the counts of
 * follows, articles, remarks, forecasts, collections, bets and fans, all as ints. It has no
 * setters, so a changed count can only come from reading a new MineBean.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/** The user's profile with its counts. */
public class MineBean {
    private String nickName;
    private String headUrl;
    private String signature;
    private int integral;
    private int followCount;
    private int articleCount;
    private int remarkCount;
    private int forecastCount;
    private int collectionCount;
    private int betCount;
    private int fansCount;
    public String getNickName() {
        return nickName;
    }
    public String getHeadUrl() {
        return headUrl;
    }
    public String getSignature() {
        return signature;
    }
    public int getIntegral() {
        return integral;
    }
    public int getFollowCount() {
        return followCount;
    }
    public int getArticleCount() {
        return articleCount;
    }
    public int getRemarkCount() {
        return remarkCount;
    }
    public int getForecastCount() {
        return forecastCount;
    }
    public int getCollectionCount() {
        return collectionCount;
    }
    public int getBetCount() {
        return betCount;
    }
    public int getFansCount() {
        return fansCount;
    }
}
