/*
 * Holds only the purpose code and the phone number, both fixed at construction.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * Request body of sendPhoneCode: type 1 register or reset, 3 login.
 */
public class R_PhoneCodeBean {
    private int type;
    private String phone;

    public R_PhoneCodeBean(int type, String phone) {
        this.type = type;
        this.phone = phone;
    }
}
