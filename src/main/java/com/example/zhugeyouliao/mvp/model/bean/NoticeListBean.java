/*
 * Wraps a list of notices, each with an id, title, content and a creation time as a String. The
 * list sits in the notice field, not in records.
 */
package com.example.zhugeyouliao.mvp.model.bean;

import java.util.List;

/** The notices of one type. */
public class NoticeListBean {
    private List<NoticeBean> notice;
    public List<NoticeBean> getNotice() {
        return notice;
    }
    public static class NoticeBean {
        private int id;
        private String title;
        private String content;
        private String createTime;
        public int getId() {
            return id;
        }
        public String getTitle() {
            return title;
        }
        public String getContent() {
            return content;
        }
        public String getCreateTime() {
            return createTime;
        }
    }
}
