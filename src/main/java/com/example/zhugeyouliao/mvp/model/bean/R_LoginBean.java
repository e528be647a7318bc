/*
 * Holds a type code, a phone and a password, fixed at construction and never read back by these
 * classes.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * Request body of login by password.
 */
public class R_LoginBean {
    private int type;
    private String phone;
    private String password;

    public R_LoginBean(int type, String phone, String password) {
        this.type = type;
        this.phone = phone;
        this.password = password;
    }
}
