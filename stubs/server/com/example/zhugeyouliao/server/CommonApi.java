package com.example.zhugeyouliao.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the backend endpoints several areas call: the experts list, pay check and purchase
 * of a forecast, follow, report. Also the item views other areas reuse so that the JSON names
 * match the app's beans: {@link #page} (records + total/current/size/pages), {@link #god}
 * (GodListBean.GodBean), {@link #forecast} (ForecastListBean.ForecastBean).
 */
final class CommonApi {
    private CommonApi() {
    }

    static void register(BackendServer s) {
        s.register("getGodListBean", CommonApi::getGodListBean);
        s.register("getpayOrNot", CommonApi::getpayOrNot);
        s.register("buy", CommonApi::buy);
        s.register("doUserFollow", CommonApi::doUserFollow);
        s.register("report", CommonApi::report);
    }

    /**
     * R_GodListBean {current, size, userId, keyword, isRecom, sort}: experts whose nick name has
     * the keyword (isRecom 1: recommended ones only), sort 1 by hit rate, else by fans; answers
     * GodListBean {record, total, current, size, pages}.
     */
    static Object getGodListBean(Request r) {
        Store s = r.store();
        Store.User viewer = r.user();
        String keyword = r.str("keyword", "").trim();
        boolean recomOnly = r.integer("isRecom", 0) == 1;
        Comparator<Store.User> order = r.integer("sort", 0) == 1
                ? Comparator.comparingInt((Store.User u) -> -u.hitRate)
                : Comparator.comparingInt((Store.User u) -> -u.fansCount);
        List<Store.User> experts = new ArrayList<>();
        for (Store.User u : s.users)
            if (u.expert && u.nickName.contains(keyword) && (!recomOnly || u.recom)) experts.add(u);
        experts.sort(order.thenComparingInt(u -> u.id));
        return page(experts, r.integer("current", 1), r.integer("size", 10), "record", u -> god(s, u, viewer));
    }

    /** {user_id, gf_id}: success when paid (bought, free, or the author's own), else code 500. */
    static Object getpayOrNot(Request r) throws ApiError {
        Store.Forecast f = forecastOf(r);
        if (!paid(r.store(), r.user(), f)) throw new ApiError("未购买");
        return new ApiMessage("已购买", simple("已购买"));
    }

    /** {user_id, gf_id}: buys the forecast with the user's points. */
    static Object buy(Request r) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        Store.Forecast f = forecastOf(r);
        if (paid(s, u, f)) return new ApiMessage("已购买", simple("已购买"));
        if (u.integral < f.price) throw new ApiError("积分不足");
        u.integral -= f.price;
        s.toggle(Store.BUY, u.id, f.id);
        return new ApiMessage("购买成功", simple("购买成功"));
    }

    /** {user_id, god_id}: follows or unfollows; answers SimpleBean result plus isFollow "1"/"0". */
    static Object doUserFollow(Request r) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        Store.User god = s.user(r.integer("god_id", 0));
        if (god == null) throw new ApiError("用户不存在");
        if (god.id == u.id) throw new ApiError("不能关注自己");
        boolean on = s.toggle(Store.FOLLOW, u.id, god.id);
        god.fansCount = Math.max(0, god.fansCount + (on ? 1 : -1));
        Map<String, Object> m = simple(on ? "关注成功" : "取消关注成功");
        m.put("isFollow", on ? "1" : "0");
        m.put("fansCount", String.valueOf(god.fansCount));
        return new ApiMessage((String) m.get("result"), m);
    }

    /**
     * R_ReportBean {user_id (reporter), god_id (reported user), type (1 comment, 2 article or
     * forecast, 3 user), content (the reported item's id or ""), type_str (the reason)}.
     */
    static Object report(Request r) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        String reason = r.str("type_str", "").trim();
        if (reason.isEmpty()) throw new ApiError("请选择举报内容");
        Store.Report rep = new Store.Report();
        rep.id = s.nextId();
        rep.userId = u.id;
        rep.targetUserId = r.integer("god_id", 0);
        rep.type = r.integer("type", 0);
        rep.targetId = r.str("content", "");
        rep.reason = reason;
        rep.createTime = Store.now();
        s.reports.add(rep);
        return new ApiMessage("举报成功", simple("举报成功"));
    }

    // ---- shared helpers ----

    /** Free, the author's own, or bought by this user. */
    static boolean paid(Store s, Store.User u, Store.Forecast f) {
        return f.price == 0 || u != null && (u.id == f.userId || s.has(Store.BUY, u.id, f.id));
    }

    static Map<String, Object> simple(String result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", result);
        return m;
    }

    /** One page (current from 1) of all, each item through view, under key, with the counts. */
    static <T> Map<String, Object> page(List<T> all, int current, int size, String key, Function<T, Object> view) {
        current = Math.max(1, current);
        size = Math.max(1, Math.min(size, 100));
        List<Object> items = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) items.add(view.apply(all.get(i)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, items);
        m.put("total", all.size());
        m.put("current", current);
        m.put("size", size);
        m.put("pages", (all.size() + size - 1) / size);
        return m;
    }

    /** GodListBean.GodBean: the user as an expert, with viewer's follow state ("1"/"0"). */
    static Map<String, Object> god(Store s, Store.User u, Store.User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uId", String.valueOf(u.id));
        m.put("nickName", u.nickName);
        m.put("headUrl", u.headUrl);
        m.put("hitRate", String.valueOf(u.hitRate));
        m.put("fansCount", String.valueOf(u.fansCount));
        m.put("isFollow", viewer != null && s.has(Store.FOLLOW, viewer.id, u.id) ? "1" : "0");
        m.put("signature", u.signature);
        m.put("intro", u.intro);
        return m;
    }

    /**
     * ForecastListBean.ForecastBean: the forecast with its author and match. gameType is the
     * esports game for esports matches, else the sport.
     */
    static Map<String, Object> forecast(Store s, Store.Forecast f) {
        Store.User u = s.user(f.userId);
        Store.Match mt = s.match(f.matchId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gfId", String.valueOf(f.id));
        m.put("gfTitle", f.title);
        m.put("buyIntegral", String.valueOf(f.price));
        m.put("createTime", f.createTime);
        m.put("uId", String.valueOf(f.userId));
        m.put("nickName", u == null ? "" : u.nickName);
        m.put("headUrl", u == null ? "" : u.headUrl);
        m.put("hitRate", u == null ? "0" : String.valueOf(u.hitRate));
        m.put("falseFansCount", u == null ? "0" : String.valueOf(u.fansCount));
        if (mt != null) {
            Store.Team a = s.team(mt.homeId), b = s.team(mt.awayId);
            m.put("matchId", String.valueOf(mt.id));
            m.put("namiId", String.valueOf(mt.namiId));
            m.put("gameType", String.valueOf(mt.gameType == 3 ? mt.game : mt.gameType));
            m.put("matchShortName", mt.league);
            m.put("matchLogo", mt.leagueLogo);
            m.put("matchStartTime", mt.startTime.substring(5, 16));
            m.put("matchStartTimeStr", mt.startTime);
            m.put("matchTypeStatus", String.valueOf(mt.state));
            m.put("matchScore", mt.score);
            m.put("aTeamId", String.valueOf(mt.homeId));
            m.put("aTeamShortName", a == null ? "" : a.shortName);
            m.put("aTeamLogo", a == null ? "" : a.logo);
            m.put("bTeamId", String.valueOf(mt.awayId));
            m.put("bTeamShortName", b == null ? "" : b.shortName);
            m.put("bTeamLogo", b == null ? "" : b.logo);
        }
        return m;
    }

    private static Store.Forecast forecastOf(Request r) throws ApiError {
        Store.Forecast f = r.store().forecast(r.integer("gf_id", 0));
        if (f == null) throw new ApiError("预测不存在");
        return f;
    }
}
