/*
 * Adds no fields or logic and passes every argument to R_FotBattleBean, so both sports send the
 * same body.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/** Request of the basketball meetings of two teams, with the football request's fields. */
public class R_BasBattleBean extends R_FotBattleBean {
    public R_BasBattleBean(int current, int size, String teamA, String teamB, String matchId) {
        super(current, size, teamA, teamB, matchId);
    }
}
