package com.example.zhugeyouliao.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's endpoints of the mine area: the profile with its counts, the
 * withdrawal of points, the articles the user commented on, the user's analyses, the notices.
 * (The user's own articles and their deletion are the community endpoints getArticleBean with
 * userId and deleteArticle.)
 */
final class MineApi {
    private MineApi() {
    }
    static void register(BackendServer s) {
        s.register("getMineDetail", MineApi::getMineDetail);
        s.register("withdrawmoney", MineApi::withdrawmoney);
        s.register("getMyJionArticle", MineApi::getMyJionArticle);
        s.register("getMyForecast", MineApi::getMyForecast);
        s.register("deleteForecast", MineApi::deleteForecast);
        s.register("getNoticeList", MineApi::getNoticeList);
        s.register("getNoticeDetail", MineApi::getNoticeDetail);
    }
    /** MineBean: the user's profile, points and counts, all computed from the store. */
    static Object getMineDetail(Request r) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        int articles = 0, remarks = 0, forecasts = 0;
        for (Store.Article a : s.articles) if (a.userId == u.id) articles++;
        for (Store.Comment c : s.comments) if (c.userId == u.id) remarks++;
        for (Store.Forecast f : s.forecasts) if (f.userId == u.id) forecasts++;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nickName", u.nickName);
        m.put("headUrl", u.headUrl);
        m.put("signature", u.signature);
        m.put("integral", u.integral);
        m.put("followCount", s.marks(Store.FOLLOW, u.id).size());
        m.put("articleCount", articles);
        m.put("remarkCount", remarks);
        m.put("forecastCount", forecasts);
        m.put("collectionCount", s.marks(Store.ARTICLE_COLLECT, u.id).size() + s.marks(Store.MATCH_COLLECT, u.id).size());
        m.put("betCount", s.marks(Store.BUY, u.id).size());
        m.put("fansCount", u.fansCount);
        return m;
    }
    /** {userId, money (50-200), phone, name, cardNo, bankName}: takes the points, answers the order id. */
    static Object withdrawmoney(Request r) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        int money = r.integer("money", 0);
        if (money < 50 || money > 200) throw new ApiError("提现金额必须在50-200之间");
        for (String k : new String[]{"phone", "name", "cardNo", "bankName"})
            if (!r.has(k)) throw new ApiError("提现信息不完整");
        if (u.integral < money) throw new ApiError("积分不足，无法提现");
        u.integral -= money;
        Store.Withdrawal w = new Store.Withdrawal();
        w.id = s.nextId();
        w.userId = u.id;
        w.money = money;
        w.orderId = "W" + w.id;
        w.phone = r.str("phone");
        w.name = r.str("name");
        w.cardNo = r.str("cardNo");
        w.bankName = r.str("bankName");
        w.createTime = Store.now();
        s.withdrawals.add(w);
        return new ApiMessage("提现申请已提交", w.orderId);
    }
    /** {current, size, userId}: MyJionArticleBean, the articles the user commented on with those comments, latest first. */
    static Object getMyJionArticle(Request r) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        List<Store.Article> found = new ArrayList<>();
        List<Store.Comment> mine = new ArrayList<>();
        for (Store.Comment c : s.comments) if (c.userId == u.id) mine.add(c);
        mine.sort(Comparator.comparing((Store.Comment c) -> c.createTime).reversed());
        for (Store.Comment c : mine) {
            Store.Article a = s.article(c.articleId);
            if (a != null && !found.contains(a)) found.add(a);
        }
        return CommonApi.page(found, r.integer("current", 1), r.integer("size", 10), "records", a -> {
            List<Object> remark = new ArrayList<>();
            int count = 0;
            for (Store.Comment c : s.comments) {
                if (c.articleId != a.id) continue;
                count++;
                if (c.userId == u.id) remark.add(Map.of("arId", c.id, "arContent", c.content));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", a.id);
            m.put("titile", a.title);
            m.put("content", a.content);
            m.put("lookCount", a.lookCount);
            m.put("remarkCount", count);
            m.put("titleImg", a.titleImg);
            m.put("remark", remark);
            return m;
        });
    }
    /** {current, size, type (sport, 0 = all), keyword, userId}: ForecastListBean of the user's analyses, latest first. */
    static Object getMyForecast(Request r) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        int type = r.integer("type", 0);
        String keyword = r.str("keyword", "").trim();
        List<Store.Forecast> found = new ArrayList<>();
        for (Store.Forecast f : s.forecasts)
            if (f.userId == u.id && (type == 0 || f.gameType == type) && f.title.contains(keyword)) found.add(f);
        found.sort(Comparator.comparing((Store.Forecast f) -> f.createTime).reversed().thenComparingInt(f -> -f.id));
        return CommonApi.page(found, r.integer("current", 1), r.integer("size", 10), "records", f -> CommonApi.forecast(s, f));
    }
    /** {gfId}: the author deletes the analysis. */
    static Object deleteForecast(Request r) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        Store.Forecast f = s.forecast(r.integer("gfId", 0));
        if (f == null) throw new ApiError("预测不存在");
        if (f.userId != u.id) throw new ApiError("只能删除自己的分析");
        s.forecasts.remove(f);
        return new ApiMessage("删除成功", CommonApi.simple("删除成功"));
    }
    /** {userId, type}: NoticeListBean, the notices of that type for everyone or for this user, latest first. */
    static Object getNoticeList(Request r) {
        Store.User u = r.user();
        int type = r.integer("type", 1);
        List<Store.Notice> found = new ArrayList<>();
        for (Store.Notice n : r.store().notices) if (n.type == type && visible(n, u)) found.add(n);
        found.sort(Comparator.comparing((Store.Notice n) -> n.createTime).reversed());
        List<Object> list = new ArrayList<>();
        for (Store.Notice n : found) list.add(notice(n));
        return Map.of("notice", list);
    }
    /** {id}: one notice the user may see. */
    static Object getNoticeDetail(Request r) throws ApiError {
        Store.Notice n = Store.find(r.store().notices, x -> x.id == r.integer("id", 0));
        if (n == null || !visible(n, r.user())) throw new ApiError("通知不存在");
        return notice(n);
    }
    private static boolean visible(Store.Notice n, Store.User u) {
        return n.userId == 0 || u != null && n.userId == u.id;
    }
    private static Map<String, Object> notice(Store.Notice n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", n.id);
        m.put("title", n.title);
        m.put("content", n.content);
        m.put("createTime", n.createTime);
        return m;
    }
}
