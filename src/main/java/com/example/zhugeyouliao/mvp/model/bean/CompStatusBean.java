/*
 * Wraps one page of esports match rows. Each row gets the id, team names, collection flag and live
 * link from MatchItemBean, and adds the match name, start time, status and team score, all as
 * Strings.
 */
package com.example.zhugeyouliao.mvp.model.bean;

import java.util.List;

/** One page of esports matches. */
public class CompStatusBean {
    private List<CompStatusitemBean> records;
    public List<CompStatusitemBean> getRecords() { return records; }

    public static class CompStatusitemBean extends MatchItemBean {
        private String matchName, startTime, status, teamScore;
        public String getMatchName() { return matchName; }
        public String getStartTime() { return startTime; }
        public String getStatus() { return status; }
        public String getTeamScore() { return teamScore; }
    }
}
