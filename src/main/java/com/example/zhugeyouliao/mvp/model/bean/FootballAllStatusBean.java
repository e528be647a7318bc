/*
 * Wraps one page of football match rows built on MatchItemBean, which supplies the id, team names,
 * collection flag and live link.
 */
package com.example.zhugeyouliao.mvp.model.bean;

import java.util.List;

/** One page of football matches. */
public class FootballAllStatusBean {
    private List<FootballAllStatusitemBean> records;
    public List<FootballAllStatusitemBean> getRecords() { return records; }

    public static class FootballAllStatusitemBean extends MatchItemBean {
        /**
         * Beyond the basketball row's fields, a football row carries the half-time score, the
         * corners and three odds values (asianplate, sizeBall and euroloss). All are Strings that
         * screens can show without conversion.
         */
        private String matchShortNameZh, matchStartTime, matchType, matchScore, halfScore, matchCorner, asianplate, sizeBall, euroloss;
        public String getMatchShortNameZh() { return matchShortNameZh; }
        public String getMatchStartTime() { return matchStartTime; }
        public String getMatchType() { return matchType; }
        public String getMatchScore() { return matchScore; }
        public String getHalfScore() { return halfScore; }
        public String getMatchCorner() { return matchCorner; }
        public String getAsianplate() { return asianplate; }
        public String getSizeBall() { return sizeBall; }
        public String getEuroloss() { return euroloss; }
    }
}
