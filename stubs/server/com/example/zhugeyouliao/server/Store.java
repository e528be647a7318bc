package com.example.zhugeyouliao.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend database: the whole state of the backend stand-in, in memory,
 * seeded from {@code stubs/server/seed.json} (path relative to the working directory). In the seed,
 * {@code {base}} stands for this server's own address ({@code http://127.0.0.1:<port>}),
 * {@code startIn} (match) and {@code ago} (forecast, article, comment, notice) are minutes from the
 * moment of seeding and become {@code startTime} / {@code createTime}.
 * <p>
 * Ids are ints. Sport {@code gameType}: 1 football, 2 basketball, 3 esports. Match {@code state}:
 * 1 not started everywhere; football 2 first half, 3 half time, 4 second half, 8 finished;
 * basketball 2..9 quarters/overtime, 10 finished; esports 2 playing, 3 finished.
 * Text-live line {@code type}: 0 plain, 1 goal, 2/6 corner, 3/15 yellow card, 4 red card,
 * 8 penalty, 9 substitution, 17 own goal.
 * Per-user toggles and purchases are {@link Mark}s of the kinds below.
 */
public class Store {
    /** user follows user (an expert or an author); target = followed user id. */
    public static final String FOLLOW = "follow";
    /** user follows a (child) board; target = board id. */
    public static final String BOARD = "board";
    public static final String ARTICLE_LIKE = "articleLike";
    public static final String ARTICLE_COLLECT = "articleCollect";
    public static final String COMMENT_LIKE = "commentLike";
    public static final String MATCH_COLLECT = "matchCollect";
    /** user bought a forecast; target = forecast id. */
    public static final String BUY = "buy";

    public static final String TIME = "yyyy-MM-dd HH:mm:ss";

    public static class User {
        public int id;
        public String phone;
        /** SHA-256 hex of the password (see {@link #hash}). */
        public String password;
        public String nickName, headUrl, signature, token, createTime;
        /** Points; only tests give them ({@code BackendServer.givePoints}). */
        public int integral;
        public boolean expert;
        /** Expert on the recommended list. */
        public boolean recom;
        public int hitRate, fansCount;
        public String intro;
    }

    public static class Team {
        public int id, gameType;
        public String name, shortName, logo;
    }

    public static class Live {
        public int type;
        public String data;
    }

    public static class Match {
        public int id, gameType, namiId, homeId, awayId, state, startIn;
        /** Esports only: 1 MOBA, 2 shooter. */
        public int game;
        /** league = short name, leagueName = full name. */
        public String league, leagueName, leagueLogo, season, startTime;
        public String score, halfScore, corner;
        /** Odds, four comma-separated parts each. */
        public String asianplate, sizeBall, euroloss;
        public String liveLink;
        public List<Live> lives = new ArrayList<>();
    }

    /** A played match, for team histories and head-to-head records. */
    public static class PastMatch {
        public int id, gameType, homeId, awayId, homeScore, awayScore;
        public String league, season, date, halfScore;
    }

    public static class Forecast {
        public int id, gameType, userId, matchId, ago;
        /** Price in points; 0 = free. */
        public int price;
        /** The expert's answer: the team id he picks, 0 = draw. */
        public int winTeamId;
        /** 0 not settled, 1 right, 2 wrong. */
        public int isRight;
        /** The real answer once the match is over, "" before. */
        public String winner;
        public String title, content, createTime;
    }

    public static class Board {
        /** parentId 0 = a top board. */
        public int id, parentId;
        public String name, icon, intro;
    }

    public static class Article {
        public int id, boardId, userId, lookCount, likeCount, collectCount, ago;
        public String title, content, createTime;
        public List<String> titleImg = new ArrayList<>();
    }

    /** A comment on an article; parentId 0 = top level, else the top-level comment replied to. */
    public static class Comment {
        public int id, articleId, userId, parentId, likeCount, ago;
        public String content, createTime;
    }

    public static class Banner {
        public int id;
        public String type, pic, title, url;
    }

    /** userId 0 = for everyone. */
    public static class Notice {
        public int id, type, userId, ago;
        public String title, content, createTime;
    }

    /** userId reported targetUserId; targetId = the reported article/comment/forecast id or "". */
    public static class Report {
        public int id, userId, targetUserId, type;
        public String targetId, reason, createTime;
    }

    public static class Withdrawal {
        public int id, userId, money;
        public String orderId, phone, name, cardNo, bankName, createTime;
    }

    public static class Version {
        public String versionCurrent, apkUrl, upgradeMsg;
        /** 1 optional update, 2 forced update. */
        public int type;
    }

    public static class Mark {
        public String kind;
        public int userId, targetId;
        public String time;
    }

    public List<User> users = new ArrayList<>();
    public List<Team> teams = new ArrayList<>();
    public List<Match> matches = new ArrayList<>();
    public List<PastMatch> history = new ArrayList<>();
    public List<Forecast> forecasts = new ArrayList<>();
    public List<Board> boards = new ArrayList<>();
    public List<Article> articles = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public List<Report> reports = new ArrayList<>();
    public List<Withdrawal> withdrawals = new ArrayList<>();
    public List<Mark> marks = new ArrayList<>();
    public Version version;
    /** Verification code per phone, until used. */
    public Map<String, String> codes = new HashMap<>();
    private int lastId = 10000;

    private transient String seedPath;
    private transient String base;

    public static Store load(String seedPath, String base) {
        Store s = new Store();
        s.seedPath = seedPath;
        s.base = base;
        s.reset();
        return s;
    }

    /** Drops all changes: reads the seed again. */
    public void reset() {
        String text;
        try {
            text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException("seed not found: " + Paths.get(seedPath).toAbsolutePath(), e);
        }
        Store fresh = new Gson().fromJson(text.replace("{base}", base), Store.class);
        long now = System.currentTimeMillis();
        for (Match m : fresh.matches) m.startTime = time(now + m.startIn * 60_000L);
        for (Forecast f : fresh.forecasts) if (f.createTime == null) f.createTime = time(now - f.ago * 60_000L);
        for (Article a : fresh.articles) if (a.createTime == null) a.createTime = time(now - a.ago * 60_000L);
        for (Comment c : fresh.comments) if (c.createTime == null) c.createTime = time(now - c.ago * 60_000L);
        for (Notice n : fresh.notices) if (n.createTime == null) n.createTime = time(now - n.ago * 60_000L);
        try {
            for (Field f : Store.class.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod)) continue;
                Object v = f.get(fresh);
                if (v != null || f.getType().isPrimitive()) f.set(this, v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (codes == null) codes = new HashMap<>();
    }

    public String base() {
        return base;
    }

    public int nextId() {
        return ++lastId;
    }

    public static <T> T find(List<T> list, Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    public User user(int id) {
        return find(users, u -> u.id == id);
    }

    public User userByPhone(String phone) {
        return phone == null ? null : find(users, u -> phone.equals(u.phone));
    }

    public User userByToken(String token) {
        return token == null || token.isEmpty() ? null : find(users, u -> token.equals(u.token));
    }

    public Team team(int id) {
        return find(teams, t -> t.id == id);
    }

    /** By match id or by its nami id (the "nameid" the app passes around). */
    public Match match(int idOrNami) {
        return find(matches, m -> m.id == idOrNami || m.namiId == idOrNami);
    }

    public Forecast forecast(int id) {
        return find(forecasts, f -> f.id == id);
    }

    public Board board(int id) {
        return find(boards, b -> b.id == id);
    }

    public Article article(int id) {
        return find(articles, a -> a.id == id);
    }

    public Comment comment(int id) {
        return find(comments, c -> c.id == id);
    }

    public boolean has(String kind, int userId, int targetId) {
        return find(marks, m -> m.kind.equals(kind) && m.userId == userId && m.targetId == targetId) != null;
    }

    /** Adds the mark if absent, removes it if present; answers whether it is set now. */
    public boolean toggle(String kind, int userId, int targetId) {
        Mark m = find(marks, x -> x.kind.equals(kind) && x.userId == userId && x.targetId == targetId);
        if (m != null) {
            marks.remove(m);
            return false;
        }
        m = new Mark();
        m.kind = kind;
        m.userId = userId;
        m.targetId = targetId;
        m.time = now();
        marks.add(m);
        return true;
    }

    public List<Mark> marks(String kind, int userId) {
        List<Mark> out = new ArrayList<>();
        for (Mark m : marks) if (m.kind.equals(kind) && m.userId == userId) out.add(m);
        return out;
    }

    public int count(String kind, int targetId) {
        int n = 0;
        for (Mark m : marks) if (m.kind.equals(kind) && m.targetId == targetId) n++;
        return n;
    }

    public static String now() {
        return time(System.currentTimeMillis());
    }

    public static String time(long millis) {
        return new SimpleDateFormat(TIME).format(new Date(millis));
    }

    public static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
