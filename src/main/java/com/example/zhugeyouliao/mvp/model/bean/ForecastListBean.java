/*
 * Holds one page of forecasts together with its paging numbers: total, current page, page size and
 * page count. Each ForecastBean flattens three things into one row: the forecast itself, its
 * expert, and the match with both teams. A list row therefore needs nothing else to show a
 * forecast. Everything here is read-only, with getters and no setters.
 */
package com.example.zhugeyouliao.mvp.model.bean;

import java.util.List;

/**
 * One page of forecasts (paid analyses), each with its expert and its match.
 */
public class ForecastListBean {
    private List<ForecastBean> records;
    private int total;
    private int current;
    private int size;
    private int pages;

    public List<ForecastBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }

    public int getSize() {
        return size;
    }

    public int getPages() {
        return pages;
    }

    /**
     * All values are Strings, as the screens pass them on as extras and text. Times: createTime
     * and matchStartTimeStr "yyyy-MM-dd HH:mm:ss", matchStartTime "MM-dd HH:mm". matchTypeStatus
     * is the match state code; gameType is the esports game for esports, else the sport.
     */
    public static class ForecastBean {
        /**
         * Forecast part: gfId, gfTitle, buyIntegral and createTime describe the forecast itself.
         */
        private String gfId;
        private String gfTitle;
        private String buyIntegral;
        private String createTime;
        /**
         * Expert part: the author's id, name and avatar, plus the hit rate and fan count, the last
         * two kept as text ready for display.
         */
        private String uId;
        private String nickName;
        private String headUrl;
        private String hitRate;
        private String falseFansCount;
        /**
         * Match part: matchId and namiId are two separate match identifiers, followed by the
         * league short name and logo, the two start-time formats, the state code and the score.
         */
        private String matchId;
        private String namiId;
        private String gameType;
        private String matchShortName;
        private String matchLogo;
        private String matchStartTime;
        private String matchStartTimeStr;
        private String matchTypeStatus;
        private String matchScore;
        /**
         * Team part: aTeam and bTeam each have an id, short name and logo, named in parallel so a
         * row fills both sides the same way.
         */
        private String aTeamId;
        private String aTeamShortName;
        private String aTeamLogo;
        private String bTeamId;
        private String bTeamShortName;
        private String bTeamLogo;

        public String getGfId() {
            return gfId;
        }

        public String getGfTitle() {
            return gfTitle;
        }

        public String getBuyIntegral() {
            return buyIntegral;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Getters such as getuId and getaTeamId keep the field's lowercase second letter, so
         * callers must use exactly these names.
         */
        public String getuId() {
            return uId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getHitRate() {
            return hitRate;
        }

        public String getFalseFansCount() {
            return falseFansCount;
        }

        public String getMatchId() {
            return matchId;
        }

        public String getNamiId() {
            return namiId;
        }

        public String getGameType() {
            return gameType;
        }

        public String getMatchShortName() {
            return matchShortName;
        }

        public String getMatchLogo() {
            return matchLogo;
        }

        public String getMatchStartTime() {
            return matchStartTime;
        }

        public String getMatchStartTimeStr() {
            return matchStartTimeStr;
        }

        public String getMatchTypeStatus() {
            return matchTypeStatus;
        }

        public String getMatchScore() {
            return matchScore;
        }

        public String getaTeamId() {
            return aTeamId;
        }

        public String getaTeamShortName() {
            return aTeamShortName;
        }

        public String getaTeamLogo() {
            return aTeamLogo;
        }

        public String getbTeamId() {
            return bTeamId;
        }

        public String getbTeamShortName() {
            return bTeamShortName;
        }

        public String getbTeamLogo() {
            return bTeamLogo;
        }
    }
}
