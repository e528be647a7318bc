package com.example.zhugeyouliao.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the backend's endpoint of the main screen: the version check.
 */
final class MainApi {
    private MainApi() {
    }

    static void register(BackendServer s) {
        s.register("getVersionBean", MainApi::getVersionBean);
    }

    /** {appName, versionName}: the version record, with its type only when the server's version is newer (else 0). */
    static Object getVersionBean(Request r) {
        Store.Version v = r.store().version;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("versionCurrent", v.versionCurrent);
        m.put("apkUrl", v.apkUrl);
        m.put("upgradeMsg", v.upgradeMsg);
        m.put("type", newer(v.versionCurrent, r.str("versionName", "0")) ? v.type : 0);
        return m;
    }

    /** Compares dotted versions part by part; a missing or non-numeric part counts as 0. */
    static boolean newer(String server, String app) {
        String[] a = server.split("\\."), b = app.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int d = part(a, i) - part(b, i);
            if (d != 0) return d > 0;
        }
        return false;
    }

    private static int part(String[] parts, int i) {
        return i < parts.length && parts[i].matches("\\d+") ? Integer.parseInt(parts[i]) : 0;
    }
}
