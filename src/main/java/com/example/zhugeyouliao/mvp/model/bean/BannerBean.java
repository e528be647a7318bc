/*
 * Holds one banner's type code and picture, both as Strings, with getters only.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * One banner; the home page shows those of type "4".
 */
public class BannerBean {
    private String type;
    private String pic;

    public String getType() {
        return type;
    }

    public String getPic() {
        return pic;
    }
}
