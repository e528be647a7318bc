/*
 * Stores the page number, page size, both team ids and the current match id. It has no getters,
 * and nothing in these classes reads the fields back.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/** Request of the football meetings of two teams. */
public class R_FotBattleBean {
    private int current, size;
    private String teamA, teamB, matchId;

    public R_FotBattleBean(int current, int size, String teamA, String teamB, String matchId) {
        this.current = current;
        this.size = size;
        this.teamA = teamA;
        this.teamB = teamB;
        this.matchId = matchId;
    }
}
