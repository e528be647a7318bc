package com.example.zhugeyouliao.server;

/**
 * Stand-in for the backend's endpoints of the competition area (match lists, text live, forecasts per match, my analyses); filled in by that area's developer.
 */
final class CompetitionApi {
    private CompetitionApi() {
    }

    static void register(BackendServer s) {
    }
}
