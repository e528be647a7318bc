/*
 * Has the same shape as R_LoginBean, with the SMS code in place of the password; all three values
 * are fixed at construction.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * Request body of login by SMS code.
 */
public class R_LoginCodeBean {
    private int type;
    private String phone;
    private String code;

    public R_LoginCodeBean(int type, String phone, String code) {
        this.type = type;
        this.phone = phone;
        this.code = code;
    }
}
