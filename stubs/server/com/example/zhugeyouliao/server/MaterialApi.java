package com.example.zhugeyouliao.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the backend's material endpoints: forecasts per sport, the paid analysis detail, an expert's profile. */
final class MaterialApi {
    private MaterialApi() {
    }
    static void register(BackendServer s) {
        s.register("getMaterialForecast", MaterialApi::getMaterialForecast);
        s.register("getGodInfoForecast", MaterialApi::getGodInfoForecast);
        s.register("getMaterialDetail", MaterialApi::getMaterialDetail);
        s.register("getgodinfo", MaterialApi::getgodinfo);
    }
    /** R_MaterialForecastBean {current, size, gameType(, godId)}: newest first. */
    static Object getMaterialForecast(Request r) {
        return forecasts(r, 0);
    }
    static Object getGodInfoForecast(Request r) throws ApiError {
        int godId = r.integer("godId", 0);
        if (r.store().user(godId) == null) throw new ApiError("用户不存在");
        return forecasts(r, godId);
    }
    private static Object forecasts(Request r, int godId) {
        Store s = r.store();
        int gameType = r.integer("gameType", 1);
        List<Store.Forecast> list = new ArrayList<>();
        for (Store.Forecast f : s.forecasts)
            if (f.gameType == gameType && (godId == 0 || f.userId == godId)) list.add(f);
        list.sort(Comparator.comparing((Store.Forecast f) -> f.createTime).reversed().thenComparingInt(f -> f.id));
        return CommonApi.page(list, r.integer("current", 1), r.integer("size", 10), "records", f -> CommonApi.forecast(s, f));
    }
    /** {user_id, gf_id}: only for the author, a buyer, or a free forecast. */
    static Object getMaterialDetail(Request r) throws ApiError {
        Store s = r.store();
        Store.Forecast f = s.forecast(r.integer("gf_id", 0));
        if (f == null) throw new ApiError("预测不存在");
        if (!CommonApi.paid(s, r.user(), f)) throw new ApiError("请先购买该预测");
        Store.Match mt = s.match(f.matchId);
        Store.Team a = mt == null ? null : s.team(mt.homeId), b = mt == null ? null : s.team(mt.awayId);
        Store.Team pick = s.team(f.winTeamId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gfId", f.id);
        m.put("uId", f.userId);
        m.put("gfTitle", f.title);
        m.put("gfContent", f.content);
        m.put("createTime", f.createTime);
        m.put("aTeamName", a == null ? "" : a.name);
        m.put("bTeamName", b == null ? "" : b.name);
        m.put("winTeamId", f.winTeamId);
        m.put("winTeamName", pick == null ? "" : pick.name);
        m.put("winner", f.winner == null ? "" : f.winner);
        m.put("isRight", f.isRight);
        return m;
    }
    static Object getgodinfo(Request r) throws ApiError {
        Store s = r.store();
        Store.User god = s.user(r.integer("god_id", 0));
        if (god == null) throw new ApiError("用户不存在");
        Store.User viewer = r.user();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uId", god.id);
        m.put("nickName", god.nickName);
        m.put("headUrl", god.headUrl);
        m.put("hitRate", god.hitRate);
        m.put("fansCount", god.fansCount);
        m.put("isFollow", viewer != null && s.has(Store.FOLLOW, viewer.id, god.id) ? 1 : 0);
        return m;
    }
}
