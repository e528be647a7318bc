/*
 * Carries the page, page size, sport code, the asking user's id and a source code, all set once in
 * the constructor with no accessors.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * Request for a page of recommended forecasts of one sport.
 */
public class R_RecomForecastBean {
    private int current;
    private int size;
    private int gameType;
    private int userId;
    private int source;

    public R_RecomForecastBean(int current, int size, int gameType, int userId, int source) {
        this.current = current;
        this.size = size;
        this.gameType = gameType;
        this.userId = userId;
        this.source = source;
    }
}
