/*
 * Holds the session token and the user's id, phone, nickname and avatar, along with a flag and a
 * message about the call, all read-only. uId is an int while the token and phone are Strings, so
 * callers that need the id as text must convert it.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * The answer of login and loginPhoneCode: the session token and the user's profile basics.
 */
public class LoginPasswordBean {
    private String uToken;
    private String uPwd;
    private int uId;
    private String uPhone;
    private String nickName;
    private String headUrl;
    private boolean flag;
    private String msg;

    public String getuToken() {
        return uToken;
    }

    public String getuPwd() {
        return uPwd;
    }

    public int getuId() {
        return uId;
    }

    public String getuPhone() {
        return uPhone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
