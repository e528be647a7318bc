package com.example.zhugeyouliao.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's endpoints of the community area: boards and followed boards, the
 * article list and detail, comments and replies, likes, collects and deletes. Reports go through
 * CommonApi's {@code report}. Parameters are form fields named as in the app's CommunityService.
 */
final class CommunityApi {
    private CommunityApi() {
    }

    static void register(BackendServer s) {
        s.register("getCommunityModuel", CommunityApi::getCommunityModuel);
        s.register("getMyCommunityModuel", CommunityApi::getMyCommunityModuel);
        s.register("likemodeul", CommunityApi::likemodeul);
        s.register("getArticleBean", CommunityApi::getArticleBean);
        s.register("getArticleDtailBean", CommunityApi::getArticleDtailBean);
        s.register("getArticleCommentListBean", CommunityApi::getArticleCommentListBean);
        s.register("collect", CommunityApi::collect);
        s.register("like", CommunityApi::like);
        s.register("deleteArticle", CommunityApi::deleteArticle);
        s.register("addcomment", r -> addComment(r, 0));
        s.register("addcommentchild", r -> addComment(r, r.integer("parentId", 0)));
        s.register("likeremark", CommunityApi::likeremark);
        s.register("deleteRemark", CommunityApi::deleteRemark);
    }

    /** The top boards, each with its child boards. */
    static Object getCommunityModuel(Request r) {
        Store s = r.store();
        List<Object> out = new ArrayList<>();
        for (Store.Board b : s.boards) {
            if (b.parentId != 0) continue;
            Map<String, Object> m = board(b);
            m.put("select", 0);
            List<Object> children = new ArrayList<>();
            for (Store.Board c : s.boards) if (c.parentId == b.id) children.add(board(c));
            m.put("childModule", children);
            out.add(m);
        }
        return out;
    }

    /** The boards the user follows (none when logged out), in the order followed. */
    static Object getMyCommunityModuel(Request r) {
        Store s = r.store();
        Store.User u = r.user();
        List<Object> out = new ArrayList<>();
        if (u == null) return out;
        for (Store.Mark m : s.marks(Store.BOARD, u.id)) {
            Store.Board b = s.board(m.targetId);
            if (b != null) out.add(board(b));
        }
        return out;
    }

    /** {userId, moduleId}: follows or unfollows the board. */
    static Object likemodeul(Request r) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        Store.Board b = s.board(r.integer("moduleId", 0));
        if (b == null) throw new ApiError("板块不存在");
        String result = s.toggle(Store.BOARD, u.id, b.id) ? "关注成功" : "取消关注成功";
        return new ApiMessage(result, CommonApi.simple(result));
    }

    /**
     * {current, size, moduleId, keyword, userId}: articles of a board (a top board takes in its
     * child boards; 0 = all), whose title or text has the keyword, by an author (0 = anyone);
     * hottest (most read) first. Answers ArticleBean {records, total, current, size, pages}.
     */
    static Object getArticleBean(Request r) {
        Store s = r.store();
        int boardId = r.integer("moduleId", 0), authorId = r.integer("userId", 0);
        String keyword = r.str("keyword", "").trim();
        List<Store.Article> found = new ArrayList<>();
        for (Store.Article a : s.articles) {
            Store.Board b = s.board(a.boardId);
            boolean inBoard = boardId == 0 || a.boardId == boardId || b != null && b.parentId == boardId;
            boolean hasWord = keyword.isEmpty() || a.title.contains(keyword) || a.content.contains(keyword);
            if (inBoard && hasWord && (authorId == 0 || a.userId == authorId)) found.add(a);
        }
        found.sort(Comparator.comparingInt((Store.Article a) -> -a.lookCount).thenComparingInt(a -> -a.id));
        return CommonApi.page(found, r.integer("current", 1), r.integer("size", 10), "records", a -> article(s, a));
    }

    /** {articleId}: the article with the viewer's like and collect state; each read counts. */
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

    /** {current, size, articleId}: top-level comments, newest first, each with all its replies. */
    static Object getArticleCommentListBean(Request r) throws ApiError {
        Store s = r.store();
        Store.Article a = articleOf(r);
        Store.User u = r.user();
        List<Store.Comment> top = new ArrayList<>();
        for (Store.Comment c : s.comments) if (c.articleId == a.id && c.parentId == 0) top.add(c);
        top.sort(Comparator.comparingInt((Store.Comment c) -> -c.id));
        return CommonApi.page(top, r.integer("current", 1), r.integer("size", 50), "records", c -> {
            Map<String, Object> m = comment(s, c, u);
            List<Object> son = new ArrayList<>();
            for (Store.Comment x : s.comments) if (x != c && rootOf(s, x) == c) son.add(comment(s, x, u));
            m.put("remarkSon", son);
            return m;
        });
    }

    static Object collect(Request r) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        Store.Article a = articleOf(r);
        boolean on = s.toggle(Store.ARTICLE_COLLECT, u.id, a.id);
        a.collectCount = Math.max(0, a.collectCount + (on ? 1 : -1));
        String result = on ? "收藏成功" : "取消收藏成功";
        return new ApiMessage(result, CommonApi.simple(result));
    }

    static Object like(Request r) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        Store.Article a = articleOf(r);
        boolean on = s.toggle(Store.ARTICLE_LIKE, u.id, a.id);
        a.likeCount = Math.max(0, a.likeCount + (on ? 1 : -1));
        String result = on ? "点赞成功" : "取消点赞成功";
        return new ApiMessage(result, CommonApi.simple(result));
    }

    /** Only the author may delete; the article's comments go with it. */
    static Object deleteArticle(Request r) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        Store.Article a = articleOf(r);
        if (a.userId != u.id) throw new ApiError("只能删除自己的文章");
        s.articles.remove(a);
        s.comments.removeIf(c -> c.articleId == a.id);
        return new ApiMessage("删除成功", CommonApi.simple("删除成功"));
    }

    /** {userId, articleId, content[, parentId]}: a comment, or a reply under the comment it answers. */
    static Object addComment(Request r, int parentId) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        Store.Article a = articleOf(r);
        String content = r.str("content", "").trim();
        if (content.isEmpty()) throw new ApiError("评论不能为空");
        if (parentId != 0) {
            Store.Comment p = s.comment(parentId);
            if (p == null || p.articleId != a.id) throw new ApiError("回复的评论不存在");
        }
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
        m.put("arId", c.id);
        return m;
    }

    /** {arId}: likes or unlikes a comment or a reply. */
    static Object likeremark(Request r) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        Store.Comment c = commentOf(r);
        boolean on = s.toggle(Store.COMMENT_LIKE, u.id, c.id);
        c.likeCount = Math.max(0, c.likeCount + (on ? 1 : -1));
        String result = on ? "点赞成功" : "取消点赞成功";
        return new ApiMessage(result, CommonApi.simple(result));
    }

    /** {arId}: only its author may delete a comment; the replies under it go with it. */
    static Object deleteRemark(Request r) throws ApiError {
        Store s = r.store();
        Store.User u = r.requireUser();
        Store.Comment c = commentOf(r);
        if (c.userId != u.id) throw new ApiError("只能删除自己的评论");
        List<Store.Comment> gone = new ArrayList<>();
        for (Store.Comment x : s.comments) if (under(s, x, c)) gone.add(x);
        s.comments.removeAll(gone);
        return new ApiMessage("删除成功", CommonApi.simple("删除成功"));
    }

    // ---- views and helpers ----

    private static Map<String, Object> board(Store.Board b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", b.id);
        m.put("name", b.name);
        m.put("icon", b.icon);
        return m;
    }

    /** ArticleBean.ArticleHotitemBean (also the base of ArticleDetailBean). */
    private static Map<String, Object> article(Store s, Store.Article a) {
        Store.User author = s.user(a.userId);
        int remarks = 0;
        for (Store.Comment c : s.comments) if (c.articleId == a.id) remarks++;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("titile", a.title);
        m.put("content", a.content);
        m.put("nickName", author == null ? "" : author.nickName);
        m.put("headUrl", author == null ? "" : author.headUrl);
        m.put("createTimeStr", a.createTime);
        m.put("likeCount", a.likeCount);
        m.put("lookCount", a.lookCount);
        m.put("remarkCount", remarks);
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

    /** The top-level comment a comment or reply belongs to. */
    private static Store.Comment rootOf(Store s, Store.Comment c) {
        while (c != null && c.parentId != 0) c = s.comment(c.parentId);
        return c;
    }

    /** Whether x is c or a reply (at any depth) under it. */
    private static boolean under(Store s, Store.Comment x, Store.Comment c) {
        for (Store.Comment p = x; p != null; p = p.parentId == 0 ? null : s.comment(p.parentId)) if (p == c) return true;
        return false;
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
