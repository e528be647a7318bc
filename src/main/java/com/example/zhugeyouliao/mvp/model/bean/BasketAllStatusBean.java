/*
 * Wraps one page of basketball match rows. Each row extends MatchItemBean, so it inherits the id,
 * team names, collection flag and live link, and adds only the league short name, start time, type
 * and score.
 */
package com.example.zhugeyouliao.mvp.model.bean;

import java.util.List;

/** One page of basketball matches. */
public class BasketAllStatusBean {
    private List<BasketAllStatusitemBean> records;
    public List<BasketAllStatusitemBean> getRecords() { return records; }

    public static class BasketAllStatusitemBean extends MatchItemBean {
        private String matchShortNameZh, matchStartTime, matchType, matchScore;
        public String getMatchShortNameZh() { return matchShortNameZh; }
        public String getMatchStartTime() { return matchStartTime; }
        public String getMatchType() { return matchType; }
        public String getMatchScore() { return matchScore; }
    }
}
