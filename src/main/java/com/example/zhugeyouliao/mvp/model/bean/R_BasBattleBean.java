package com.example.zhugeyouliao.mvp.model.bean;

/**
 * Request of the basketball meetings of two teams.
 */
public class R_BasBattleBean {
    private int current;
    private int size;
    private String teamA;
    private String teamB;
    private String matchId;

    public R_BasBattleBean(int current, int size, String teamA, String teamB, String matchId) {
        this.current = current;
        this.size = size;
        this.teamA = teamA;
        this.teamB = teamB;
        this.matchId = matchId;
    }
}
