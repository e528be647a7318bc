/*
 * Fixes the page, page size, asking user, search keyword and the two switches at construction.
 * There are no accessors, so a different page or sort needs a new object.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * Request body of getGodListBean: sort 1 orders by hit rate, any other by fans; isRecom 1 keeps the
 * recommended experts only.
 */
public class R_GodListBean {
    private int current;
    private int size;
    private int userId;
    private String keyword;
    private int isRecom;
    private int sort;

    public R_GodListBean(int current, int size, int userId, String keyword, int isRecom, int sort) {
        this.current = current;
        this.size = size;
        this.userId = userId;
        this.keyword = keyword;
        this.isRecom = isRecom;
        this.sort = sort;
    }
}
