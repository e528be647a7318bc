/*
 * Holds one page of articles. Each has a title, content, view and comment counts, its title images
 * and a list of RemarkBean entries.
 */
package com.example.zhugeyouliao.mvp.model.bean;

import java.util.List;

/** One page of the articles the user commented on, each with the user's own comments. */
public class MyJionArticleBean {
    private List<RecordsBean> records;
    public List<RecordsBean> getRecords() {
        return records;
    }
    public static class RecordsBean {
        private int id;
        private String titile;
        private String content;
        private int lookCount;
        private int remarkCount;
        /**
         * titleImg is a list of image Strings, so a row must cope with any number of them,
         * including none.
         */
        private List<String> titleImg;
        /**
         * Each RemarkBean keeps only arContent, so no id, author or date of those comments is here
         * to show.
         */
        private List<RemarkBean> remark;
        public int getId() {
            return id;
        }
        public String getTitile() {
            return titile;
        }
        public String getContent() {
            return content;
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
        public List<RemarkBean> getRemark() {
            return remark;
        }
        public static class RemarkBean {
            private String arContent;
            public String getArContent() {
                return arContent;
            }
        }
    }
}
