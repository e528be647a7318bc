package com.example.zhugeyouliao.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for the backend's endpoints of the competition area: match lists per sport with the user's collections, collect a match, text live, team histories and head-to-head, forecasts per match. */
final class CompetitionApi {
    private CompetitionApi() {
    }

    static void register(BackendServer s) {
        s.register("getFootballAllStatus", r -> matches(r, 1));
        s.register("getBasketAllStatus", r -> matches(r, 2));
        s.register("getCompStatus", r -> matches(r, 3));
        s.register("collectMatch", CompetitionApi::collectMatch);
        s.register("getWordLive", CompetitionApi::getWordLive);
        s.register("getFotTeamHistoryBean", r -> teamHistory(r, 1));
        s.register("getBasTeamHistoryBean", r -> teamHistory(r, 2));
        s.register("getFotBattleBean", r -> battle(r, 1));
        s.register("getBasBattleBean", r -> battle(r, 2));
        s.register("getGodForecast", CompetitionApi::getGodForecast);
    }

    static Object matches(Request r, int gameType) {
        Store s = r.store();
        Store.User viewer = r.user();
        List<Store.Match> list = new ArrayList<>();
        for (Store.Match m : s.matches) if (m.gameType == gameType) list.add(m);
        list.sort(Comparator.comparing((Store.Match m) -> m.startTime).thenComparingInt(m -> m.id));
        return CommonApi.page(list, r.integer("current", 1), r.integer("size", 20), "records", m -> matchRow(s, m, viewer));
    }

    private static Map<String, Object> matchRow(Store s, Store.Match m, Store.User viewer) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", m.id);
        row.put("isCollection", viewer != null && s.has(Store.MATCH_COLLECT, viewer.id, m.id) ? 1 : 0);
        row.put("aTeamName", teamName(s, m.homeId));
        row.put("bTeamName", teamName(s, m.awayId));
        row.put("liveLink", m.liveLink);
        String start = m.startTime.substring(5, 16);
        if (m.gameType == 3) {
            row.put("matchName", m.leagueName);
            row.put("startTime", start);
            row.put("status", String.valueOf(m.state));
            row.put("teamScore", m.score);
            return row;
        }
        row.put("matchShortNameZh", m.league);
        row.put("matchStartTime", start);
        row.put("matchType", String.valueOf(m.state));
        row.put("matchScore", m.score);
        if (m.gameType == 1) {
            row.put("halfScore", m.halfScore);
            row.put("matchCorner", m.corner);
            row.put("asianplate", m.asianplate);
            row.put("sizeBall", m.sizeBall);
            row.put("euroloss", m.euroloss);
        }
        return row;
    }

    static Object collectMatch(Request r) throws ApiError {
        Store.User u = r.requireUser();
        Store.Match m = match(r, "matchId");
        boolean on = r.store().toggle(Store.MATCH_COLLECT, u.id, m.id);
        return new ApiMessage(on ? "收藏成功" : "取消收藏", on ? 1 : 0);
    }

    static Object getWordLive(Request r) throws ApiError {
        List<Store.Live> lines = new ArrayList<>(match(r, "matchId").lives);
        java.util.Collections.reverse(lines);
        return lines;
    }

    static Object teamHistory(Request r, int gameType) throws ApiError {
        Store s = r.store();
        int team = r.integer("teamId", 0);
        if (s.team(team) == null) throw new ApiError("球队不存在");
        int host = r.integer("host", 0);
        String league = r.str("matchName", "");
        Set<String> leagues = new LinkedHashSet<>();
        List<Store.PastMatch> list = new ArrayList<>();
        for (Store.PastMatch p : played(s, gameType)) {
            boolean home = p.homeId == team, away = p.awayId == team;
            if (!home && !away) continue;
            leagues.add(p.league);
            if ((host == 1 && !home) || (host == 2 && !away) || (!league.isEmpty() && !league.equals(p.league))) continue;
            list.add(p);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("matchNameList", new ArrayList<>(leagues));
        m.put("webBallMatchPage", CommonApi.page(list, r.integer("current", 1), r.integer("size", 10), "records", p -> pastRow(s, p)));
        return m;
    }

    static Object battle(Request r, int gameType) throws ApiError {
        Store s = r.store();
        int a = r.integer("teamA", 0), b = r.integer("teamB", 0);
        if (s.team(a) == null || s.team(b) == null) throw new ApiError("球队不存在");
        List<Store.PastMatch> list = new ArrayList<>();
        for (Store.PastMatch p : played(s, gameType))
            if ((p.homeId == a && p.awayId == b) || (p.homeId == b && p.awayId == a)) list.add(p);
        return CommonApi.page(list, r.integer("current", 1), r.integer("size", 10), "records", p -> pastRow(s, p));
    }

    static Object getGodForecast(Request r) throws ApiError {
        Store s = r.store();
        Store.Match m = match(r, "matchId");
        int type = r.integer("type", m.gameType);
        List<Store.Forecast> list = new ArrayList<>();
        for (Store.Forecast f : s.forecasts) if (f.matchId == m.id && f.gameType == type) list.add(f);
        list.sort(Comparator.comparingInt((Store.Forecast f) -> f.ago).thenComparingInt(f -> f.id));
        return CommonApi.page(list, r.integer("current", 1), r.integer("size", 10), "records", f -> CommonApi.forecast(s, f));
    }

    private static List<Store.PastMatch> played(Store s, int gameType) {
        List<Store.PastMatch> list = new ArrayList<>();
        for (Store.PastMatch p : s.history) if (p.gameType == gameType) list.add(p);
        list.sort(Comparator.comparing((Store.PastMatch p) -> p.date).reversed());
        return list;
    }

    private static Map<String, Object> pastRow(Store s, Store.PastMatch p) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("matchTime", p.date);
        row.put("matchName", p.league);
        row.put("aTeamName", teamName(s, p.homeId));
        row.put("bTeamName", teamName(s, p.awayId));
        row.put("score", p.homeScore + ":" + p.awayScore);
        row.put("halfScore", p.halfScore);
        return row;
    }

    private static Store.Match match(Request r, String param) throws ApiError {
        Store.Match m = r.store().match(r.integer(param, 0));
        if (m == null) throw new ApiError("比赛不存在");
        return m;
    }

    private static String teamName(Store s, int id) {
        Store.Team t = s.team(id);
        return t == null ? "" : t.shortName;
    }
}
