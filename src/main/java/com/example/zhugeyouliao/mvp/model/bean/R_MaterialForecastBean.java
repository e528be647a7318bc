/*
 * Holds the page, page size, sport code and expert id, set once in the constructor; passing godId
 * 0 asks for every expert's forecasts.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * Request body of the forecasts of one sport, of every expert (godId 0) or of one.
 */
public class R_MaterialForecastBean {
    private int current;
    private int size;
    private int gameType;
    private int godId;
    public R_MaterialForecastBean(int current, int size, int gameType, int godId) {
        this.current = current;
        this.size = size;
        this.gameType = gameType;
        this.godId = godId;
    }
}
