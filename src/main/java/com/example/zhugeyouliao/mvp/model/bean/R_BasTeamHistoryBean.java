/*
 * Only forwards its six arguments to R_FotTeamHistoryBean, so both requests carry identical fields
 * in the same order.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/** Request of a basketball team's history, with the football request's fields. */
public class R_BasTeamHistoryBean extends R_FotTeamHistoryBean {
    public R_BasTeamHistoryBean(int current, int size, String teamId, int host, String matchId, String matchName) {
        super(current, size, teamId, host, matchId, matchName);
    }
}
