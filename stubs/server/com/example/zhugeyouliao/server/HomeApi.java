package com.example.zhugeyouliao.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the backend's endpoints of the home area: banners and the recommended forecasts of
 * a sport (the hot top list and the newest-first list below it).
 */
final class HomeApi {
    private HomeApi() {
    }

    static void register(BackendServer s) {
        s.register("getBannerList", HomeApi::getBannerList);
        s.register("getForecastListBean", r -> forecasts(r, true));
        s.register("getForecastDown", r -> forecasts(r, false));
    }

    /** All banners by id; the app shows those of its own type. */
    static Object getBannerList(Request r) {
        List<Store.Banner> all = new ArrayList<>(r.store().banners);
        all.sort(Comparator.comparingInt(b -> b.id));
        return all;
    }

    /**
     * R_RecomForecastBean {current, size, gameType}: a page of that sport's forecasts (ForecastListBean
     * "records"), the hot list by the expert's hit rate, else newest first.
     */
    static Object forecasts(Request r, boolean hot) throws ApiError {
        Store s = r.store();
        int gameType = r.integer("gameType", 0);
        if (gameType < 1 || gameType > 3) throw new ApiError("赛事类型错误");
        List<Store.Forecast> all = new ArrayList<>();
        for (Store.Forecast f : s.forecasts) if (f.gameType == gameType) all.add(f);
        Comparator<Store.Forecast> order = hot
                ? Comparator.comparingInt((Store.Forecast f) -> s.user(f.userId) == null ? 0 : -s.user(f.userId).hitRate)
                : Comparator.comparingInt((Store.Forecast f) -> f.ago);
        all.sort(order.thenComparingInt(f -> -f.id));
        return CommonApi.page(all, r.integer("current", 1), r.integer("size", 10), "records", f -> CommonApi.forecast(s, f));
    }
}
