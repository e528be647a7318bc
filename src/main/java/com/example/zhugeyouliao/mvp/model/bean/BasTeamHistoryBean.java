/*
 * Pairs a list of competition names with one BasBattleBean page of the basketball team's match
 * records, both read-only.
 */
package com.example.zhugeyouliao.mvp.model.bean;

import java.util.List;

/** A basketball team's past matches (one page) and the names of the competitions it played in. */
public class BasTeamHistoryBean {
    private List<String> matchNameList;
    private BasBattleBean webBallMatchPage;
    public List<String> getMatchNameList() { return matchNameList; }
    public BasBattleBean getWebBallMatchPage() { return webBallMatchPage; }
}
