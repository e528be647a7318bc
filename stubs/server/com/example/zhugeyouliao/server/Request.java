package com.example.zhugeyouliao.server;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the backend's request context: the parameters merged from the query string, the
 * form fields and a JSON object body (values as strings, nested values as JSON text), and the
 * {@code token} header.
 */
public class Request {
    public final String name;
    public final String token;
    private final Map<String, String> params;
    private final Store store;

    Request(String name, Map<String, String> params, String token, Store store) {
        this.name = name;
        this.params = params;
        this.token = token;
        this.store = store;
    }

    public Store store() {
        return store;
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    public boolean has(String name) {
        String v = params.get(name);
        return v != null && !v.isEmpty();
    }

    public String str(String name) {
        return params.get(name);
    }

    public String str(String name, String def) {
        String v = params.get(name);
        return v == null ? def : v;
    }

    public int integer(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The user of the token header, else the one named by a user_id / userId parameter, else null. */
    public Store.User user() {
        Store.User u = store.userByToken(token);
        if (u != null) return u;
        int id = integer("user_id", integer("userId", 0));
        return id == 0 ? null : store.user(id);
    }

    public Store.User requireUser() throws ApiError {
        Store.User u = user();
        if (u == null) throw new ApiError(401, "请先登录");
        return u;
    }
}
