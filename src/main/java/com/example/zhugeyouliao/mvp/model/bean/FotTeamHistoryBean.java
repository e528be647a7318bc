/*
 * Pairs a list of competition names with one FotBattleBean page of the football team's match
 * records, the same shape as BasTeamHistoryBean.
 */
package com.example.zhugeyouliao.mvp.model.bean;

import java.util.List;

/** A football team's past matches (one page) and the names of the competitions it played in. */
public class FotTeamHistoryBean {
    private List<String> matchNameList;
    private FotBattleBean webBallMatchPage;
    public List<String> getMatchNameList() { return matchNameList; }
    public FotBattleBean getWebBallMatchPage() { return webBallMatchPage; }
}
