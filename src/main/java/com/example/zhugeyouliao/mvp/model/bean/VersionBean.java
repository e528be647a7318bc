/*
 * Holds the update type, the newest version name, the download address and the upgrade message,
 * all read-only with no setters.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * The server's version record: type 1 or 2 when a newer version is there to download from apkUrl.
 */
public class VersionBean {
    private int type;
    private String versionCurrent;
    private String apkUrl;
    private String upgradeMsg;

    public int getType() {
        return type;
    }

    public String getVersionCurrent() {
        return versionCurrent;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getUpgradeMsg() {
        return upgradeMsg;
    }
}
