/*
 * Holds one article for its detail page: author, title, body, creation time, the view, comment,
 * like and collection counts, and the current user's like and collection flags. There are no
 * setters, so a screen cannot change any count through this type.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * 文章详情
 */
public class ArticleDetailBean {
    private int id;
    private int userId;
    private String nickName;
    private String headUrl;
    private String titile;
    private String content;
    private String createTimeStr;
    private int lookCount;
    private int remarkCount;
    private int likeCount;
    private int collectionCount;
    /**
     * These flags are ints, not booleans, so callers compare them with numbers.
     */
    private int isLikeArticle;
    private int isCollectionArticle;
    public int getId() { return id; }
    public int getUserId() { return userId; }
    public String getNickName() { return nickName; }
    public String getHeadUrl() { return headUrl; }
    public String getTitile() { return titile; }
    public String getContent() { return content; }
    public String getCreateTimeStr() { return createTimeStr; }
    public int getLookCount() { return lookCount; }
    public int getRemarkCount() { return remarkCount; }
    public int getLikeCount() { return likeCount; }
    public int getCollectionCount() { return collectionCount; }
    public int getIsLikeArticle() { return isLikeArticle; }
    public int getIsCollectionArticle() { return isCollectionArticle; }
}
