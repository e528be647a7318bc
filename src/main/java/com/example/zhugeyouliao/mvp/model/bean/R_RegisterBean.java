/*
 * One shape serves both registering and changing the password: phone, SMS code and password, set
 * at construction.
 */
package com.example.zhugeyouliao.mvp.model.bean;

/**
 * Request body of register and changePass.
 */
public class R_RegisterBean {
    private String phone;
    private String code;
    private String password;

    public R_RegisterBean(String phone, String code, String password) {
        this.phone = phone;
        this.code = code;
        this.password = password;
    }
}
