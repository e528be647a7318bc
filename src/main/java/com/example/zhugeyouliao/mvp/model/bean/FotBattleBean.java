/*
 * Wraps one page of football match records; FotTeamHistoryBean nests this type as its match page.
 */
package com.example.zhugeyouliao.mvp.model.bean;

import java.util.List;

/** Football matches played: the two teams' meetings, or one team's history page. */
public class FotBattleBean {
    private List<RecordsBean> records;
    public List<RecordsBean> getRecords() { return records; }

    public static class RecordsBean {
        /**
         * Has the basketball record's fields plus halfScore. All are Strings, so an absent
         * half-time score reads as null rather than 0.
         */
        private String matchTime, matchName, aTeamName, bTeamName, score, halfScore;
        public String getMatchTime() { return matchTime; }
        public String getMatchName() { return matchName; }
        public String getaTeamName() { return aTeamName; }
        public String getbTeamName() { return bTeamName; }
        public String getScore() { return score; }
        public String getHalfScore() { return halfScore; }
    }
}
