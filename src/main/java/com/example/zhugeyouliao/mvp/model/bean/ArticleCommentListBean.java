/*
 * Holds one page of article comments as records, each carrying its own replies in remarkSon, so a
 * comment and its replies share one type. Only likeCount and isLike have setters, letting a screen
 * change a row's like state in place; all other values are read-only here.
 */
package com.example.zhugeyouliao.mvp.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文章评论列表（一页）
 */
public class ArticleCommentListBean {
    private List<RecordsBean> records;
    public List<RecordsBean> getRecords() { return records; }
    /**
     * Being Serializable, a comment can be passed whole with its replies, since remarkSon holds
     * the same Serializable type.
     */
    public static class RecordsBean implements Serializable {
        private int arId;
        private int aId;
        private int uId;
        private String nickName;
        private String headUrl;
        private String arContent;
        private String createDateStr;
        private int likeCount;
        private int isLike;
        /**
         * Starts as an empty list, so a comment built with either constructor returns an empty
         * reply list rather than null.
         */
        private List<RecordsBean> remarkSon = new ArrayList<>();
        public RecordsBean() {
        }

        /**
         * Builds a comment from text and author only; ids, counts and the date stay 0 or null.
         */
        public RecordsBean(String arContent, String nickName, String headUrl) {
            this.arContent = arContent;
            this.nickName = nickName;
            this.headUrl = headUrl;
        }

        public int getArId() { return arId; }
        public int getAId() { return aId; }
        public int getUId() { return uId; }
        public String getNickName() { return nickName; }
        public String getHeadUrl() { return headUrl; }
        public String getArContent() { return arContent; }
        public String getCreateDateStr() { return createDateStr; }
        public int getLikeCount() { return likeCount; }
        public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
        public int getIsLike() { return isLike; }
        public void setIsLike(int isLike) { this.isLike = isLike; }
        public List<RecordsBean> getRemarkSon() { return remarkSon; }
    }
}
