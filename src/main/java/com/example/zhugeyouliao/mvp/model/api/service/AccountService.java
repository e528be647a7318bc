/*
 * Declares the account requests as Retrofit POSTs, each sending a caller-built RequestBody
 * unchanged. Both login variants emit LoginPasswordBean, so either login path can be handled by
 * the same code. The other three calls return untyped Object data.
 */
package com.example.zhugeyouliao.mvp.model.api.service;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.LoginPasswordBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Account requests: SMS code, register, login by password or code, password reset.
 */
public interface AccountService {
    @POST("sendPhoneCode")
    Observable<BaseResponse<Object>> sendPhoneCode(@Body RequestBody body);

    @POST("register")
    Observable<BaseResponse<Object>> register(@Body RequestBody body);

    @POST("login")
    Observable<BaseResponse<LoginPasswordBean>> login(@Body RequestBody body);

    @POST("loginPhoneCode")
    Observable<BaseResponse<LoginPasswordBean>> loginPhoneCode(@Body RequestBody body);

    @POST("changePass")
    Observable<BaseResponse<Object>> changePass(@Body RequestBody body);
}
