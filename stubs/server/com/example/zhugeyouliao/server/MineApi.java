package com.example.zhugeyouliao.server;

/**
 * Stand-in for the backend's endpoints of the mine area (profile, points, withdrawal, my topics, notices); filled in by that area's developer.
 */
final class MineApi {
    private MineApi() {
    }

    static void register(BackendServer s) {
    }
}
