/*
 * Sets all six values once in the constructor and has no getters or setters. A new request object
 * is therefore built for each page or filter change.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * Request of a football team's history: page, team, host (0 all, 1 home, 2 away), the match shown
 * and a competition name ("" for all).
 */
public class R_FotTeamHistoryBean {
    private int current, size;
    private String teamId;
    private int host;
    private String matchId, matchName;

    public R_FotTeamHistoryBean(int current, int size, String teamId, int host, String matchId, String matchName) {
        this.current = current;
        this.size = size;
        this.teamId = teamId;
        this.host = host;
        this.matchId = matchId;
        this.matchName = matchName;
    }
}
