package com.example.zhugeyouliao.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's community endpoints: boards, followed boards, articles, comments and
 * replies, likes, collects, deletes (author only). Form fields as named in the app's CommunityService.
 */
final class CommunityApi {
    private CommunityApi() {
    }

    static void register(BackendServer s) {
        s.register("getCommunityModuel", CommunityApi::getCommunityModuel);
        s.register("getMyCommunityModuel", r -> {
            List<Object> out = new ArrayList<>();
            Store.User u = r.user();
            if (u != null) for (Store.Mark m : r.store().marks(Store.BOARD, u.id)) out.add(board(r.store().board(m.targetId)));
            return out;
        });
        s.register("likemodeul", r -> {
            Store.Board b = r.store().board(r.integer("moduleId", 0));
            if (b == null) throw new ApiError("板块不存在");
            return result(r.store().toggle(Store.BOARD, r.requireUser().id, b.id) ? "关注成功" : "取消关注成功");
        });
        s.register("getArticleBean", CommunityApi::getArticleBean);
        s.register("getArticleDtailBean", CommunityApi::getArticleDtailBean);
        s.register("getArticleCommentListBean", CommunityApi::getArticleCommentListBean);
        s.register("collect", r -> toggleArticle(r, Store.ARTICLE_COLLECT, "收藏成功"));
        s.register("like", r -> toggleArticle(r, Store.ARTICLE_LIKE, "点赞成功"));
        s.register("deleteArticle", r -> {
            Store.Article a = articleOf(r);
            if (a.userId != r.requireUser().id) throw new ApiError("只能删除自己的文章");
            r.store().articles.remove(a);
            r.store().comments.removeIf(c -> c.articleId == a.id);
            return result("删除成功");
        });
        s.register("addcomment", r -> addComment(r, 0));
        s.register("addcommentchild", r -> addComment(r, r.integer("parentId", 0)));
        s.register("likeremark", r -> {
            Store.User u = r.requireUser();
            Store.Comment c = commentOf(r);
            boolean on = r.store().toggle(Store.COMMENT_LIKE, u.id, c.id);
            c.likeCount = Math.max(0, c.likeCount + (on ? 1 : -1));
            return result(on ? "点赞成功" : "取消点赞成功");
        });
        s.register("deleteRemark", r -> {
            Store.User u = r.requireUser();
            Store.Comment c = commentOf(r);
            if (c.userId != u.id) throw new ApiError("只能删除自己的评论");
            r.store().comments.removeIf(x -> rootOf(r.store(), x, c) == c);
            return result("删除成功");
        });
    }

    /** The top boards, each with its childModule list. */
    static Object getCommunityModuel(Request r) {
        List<Object> out = new ArrayList<>();
        for (Store.Board b : r.store().boards) {
            if (b.parentId != 0) continue;
            List<Object> children = new ArrayList<>();
            for (Store.Board c : r.store().boards) if (c.parentId == b.id) children.add(board(c));
            Map<String, Object> m = board(b);
            m.put("childModule", children);
            out.add(m);
        }
        return out;
    }

    /**
     * {current, size, moduleId (0 all; a top board takes in its children), keyword (in title or
     * text), userId (author, 0 any)}: most read first, as ArticleBean {records, total, ...}.
     */
    static Object getArticleBean(Request r) {
        Store s = r.store();
        int board = r.integer("moduleId", 0), author = r.integer("userId", 0);
        String keyword = r.str("keyword", "").trim();
        List<Store.Article> found = new ArrayList<>();
        for (Store.Article a : s.articles) {
            Store.Board b = s.board(a.boardId);
            if ((board == 0 || a.boardId == board || b != null && b.parentId == board) && (author == 0 || a.userId == author)
                    && (a.title.contains(keyword) || a.content.contains(keyword))) found.add(a);
        }
        found.sort(Comparator.comparingInt((Store.Article a) -> -a.lookCount).thenComparingInt(a -> -a.id));
        return CommonApi.page(found, r.integer("current", 1), r.integer("size", 10), "records", a -> article(s, a));
    }

    /** {articleId}: the article with the viewer's like/collect state; each read counts. */
    static Object getArticleDtailBean(Request r) throws ApiError {
        Store s = r.store();
        Store.Article a = articleOf(r);
        Store.User u = r.user();
        a.lookCount++;
        Map<String, Object> m = article(s, a);
        m.put("userId", a.userId);
        m.put("collectionCount", a.collectCount);
        m.put("isLikeArticle", u != null && s.has(Store.ARTICLE_LIKE, u.id, a.id) ? 1 : 0);
        m.put("isCollectionArticle", u != null && s.has(Store.ARTICLE_COLLECT, u.id, a.id) ? 1 : 0);
        return m;
    }

    /** {current, size, articleId}: top-level comments, newest first, each with all replies under it (remarkSon). */
    static Object getArticleCommentListBean(Request r) throws ApiError {
        Store s = r.store();
        Store.Article a = articleOf(r);
        Store.User u = r.user();
        List<Store.Comment> top = new ArrayList<>();
        for (Store.Comment c : s.comments) if (c.articleId == a.id && c.parentId == 0) top.add(0, c);
        return CommonApi.page(top, r.integer("current", 1), r.integer("size", 50), "records", c -> {
            Map<String, Object> m = comment(s, c, u);
            List<Object> son = new ArrayList<>();
            for (Store.Comment x : s.comments) if (x != c && rootOf(s, x, null) == c) son.add(comment(s, x, u));
            m.put("remarkSon", son);
            return m;
        });
    }

    private static Object toggleArticle(Request r, String kind, String done) throws ApiError {
        Store.User u = r.requireUser();
        Store.Article a = articleOf(r);
        boolean on = r.store().toggle(kind, u.id, a.id);
        if (kind.equals(Store.ARTICLE_LIKE)) a.likeCount = Math.max(0, a.likeCount + (on ? 1 : -1));
        else a.collectCount = Math.max(0, a.collectCount + (on ? 1 : -1));
        return result(on ? done : "取消" + done);
    }

    /** {articleId, content}: a comment, or with parentId a reply stored under the comment it answers. */
    private static Object addComment(Request r, int parentId) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        Store.Article a = articleOf(r);
        String content = r.str("content", "").trim();
        if (content.isEmpty()) throw new ApiError("评论不能为空");
        Store.Comment p = s.comment(parentId);
        if (parentId != 0 && (p == null || p.articleId != a.id)) throw new ApiError("评论不存在");
        Store.Comment c = new Store.Comment();
        c.id = s.nextId();
        c.articleId = a.id;
        c.userId = u.id;
        c.parentId = parentId;
        c.content = content;
        c.createTime = Store.now();
        s.comments.add(c);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("flag", true);
        m.put("msg", parentId == 0 ? "评论成功" : "回复成功");
        return m;
    }

    private static Map<String, Object> board(Store.Board b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", b.id);
        m.put("name", b.name);
        m.put("icon", b.icon);
        return m;
    }

    /** ArticleBean.ArticleHotitemBean, also the base of ArticleDetailBean. */
    private static Map<String, Object> article(Store s, Store.Article a) {
        Store.User author = s.user(a.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("titile", a.title);
        m.put("content", a.content);
        m.put("nickName", author == null ? "" : author.nickName);
        m.put("headUrl", author == null ? "" : author.headUrl);
        m.put("createTimeStr", a.createTime);
        m.put("likeCount", a.likeCount);
        m.put("lookCount", a.lookCount);
        m.put("remarkCount", s.comments.stream().filter(c -> c.articleId == a.id).count());
        m.put("titleImg", a.titleImg);
        return m;
    }

    /** ArticleCommentListBean.RecordsBean. */
    private static Map<String, Object> comment(Store s, Store.Comment c, Store.User viewer) {
        Store.User author = s.user(c.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("arId", c.id);
        m.put("aId", c.articleId);
        m.put("uId", c.userId);
        m.put("nickName", author == null ? "" : author.nickName);
        m.put("headUrl", author == null ? "" : author.headUrl);
        m.put("arContent", c.content);
        m.put("createDateStr", c.createTime);
        m.put("likeCount", c.likeCount);
        m.put("isLike", viewer != null && s.has(Store.COMMENT_LIKE, viewer.id, c.id) ? 1 : 0);
        return m;
    }

    /** Walks up from c through the comments it answers: stops at stop, else at the top-level one. */
    private static Store.Comment rootOf(Store s, Store.Comment c, Store.Comment stop) {
        while (c != null && c != stop && c.parentId != 0) c = s.comment(c.parentId);
        return c;
    }

    private static Object result(String text) {
        return new ApiMessage(text, CommonApi.simple(text));
    }

    private static Store.Article articleOf(Request r) throws ApiError {
        Store.Article a = r.store().article(r.integer("articleId", 0));
        if (a == null) throw new ApiError("文章不存在");
        return a;
    }

    private static Store.Comment commentOf(Request r) throws ApiError {
        Store.Comment c = r.store().comment(r.integer("arId", 0));
        if (c == null) throw new ApiError("评论不存在");
        return c;
    }
}
