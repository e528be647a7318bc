/*
 * Holds the outcome flag and message of posting a comment.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * 发表评论的结果
 */
public class CommentBean {
    private boolean flag;
    private String msg;
    public boolean isFlag() { return flag; }
    public String getMsg() { return msg; }
}
