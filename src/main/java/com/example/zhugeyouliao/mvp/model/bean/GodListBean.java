/*
 * Holds one page of experts with paging numbers, and for each expert the profile, hit rate, fan
 * count and follow state. isFollow alone has a setter, so a screen can flip an expert's follow
 * state in place without reloading the page.
 */
package com.example.zhugeyouliao.mvp.model.bean;

import java.util.List;

/**
 * One page of experts. Counts are Strings because the screens set them as text.
 */
public class GodListBean {
    /**
     * The list field is named record, not records as in the other page beans, and getRecord reads
     * it.
     */
    private List<GodBean> record;
    private int total;
    private int current;
    private int size;
    private int pages;

    public List<GodBean> getRecord() {
        return record;
    }

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }

    public int getSize() {
        return size;
    }

    public int getPages() {
        return pages;
    }

    public static class GodBean {
        private String uId;
        private String nickName;
        private String headUrl;
        private String hitRate;
        /**
         * fansCount is not changed when setIsFollow runs; nothing here keeps the two in step.
         */
        private String fansCount;
        /** "1" followed by the asking user, "0" not. */
        private String isFollow;
        private String signature;
        private String intro;

        public String getuId() {
            return uId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getHitRate() {
            return hitRate;
        }

        public String getFansCount() {
            return fansCount;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public String getSignature() {
            return signature;
        }

        public String getIntro() {
            return intro;
        }
    }
}
