/*
 * Carries the articles of a response in records. Each ArticleHotitemBean has getters only, with no
 * setters or constructor, so its values come solely from deserialization.
 */
package com.example.zhugeyouliao.mvp.model.bean;

import java.util.List;

/** One page of articles. */
public class ArticleBean {
    /**
     * Nothing here initializes it, so it stays null unless filled when the response is parsed;
     * callers check it before iterating.
     */
    private List<ArticleHotitemBean> records;
    public List<ArticleHotitemBean> getRecords() {
        return records;
    }
    public static class ArticleHotitemBean {
        private int id;
        private String titile;
        private String content;
        private String nickName;
        private String headUrl;
        private String createTimeStr;
        /**
         * The int counters default to 0 when no value is filled, while the String and list fields
         * stay null.
         */
        private int likeCount;
        private int lookCount;
        private int remarkCount;
        private List<String> titleImg;
        public int getId() {
            return id;
        }
        public String getTitile() {
            return titile;
        }
        public String getContent() {
            return content;
        }
        public String getNickName() {
            return nickName;
        }
        public String getHeadUrl() {
            return headUrl;
        }
        public String getCreateTimeStr() {
            return createTimeStr;
        }
        public int getLikeCount() {
            return likeCount;
        }
        public int getLookCount() {
            return lookCount;
        }
        public int getRemarkCount() {
            return remarkCount;
        }
        public List<String> getTitleImg() {
            return titleImg;
        }
    }
}
