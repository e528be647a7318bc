/*
 * Declares the Retrofit requests that several models share. The list call posts a body the caller
 * builds. The rest are form posts with snake-case keys: user_id, gf_id and god_id.
 */
package com.example.zhugeyouliao.mvp.model.api.service;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.GodListBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Requests several areas share: experts list, pay check and purchase of a forecast, follow,
 * report. getpayOrNot answers success only when the user may read the forecast.
 */
public interface CommonService {
    @POST("getGodListBean")
    Observable<BaseResponse<GodListBean>> getGodListBean(@Body RequestBody body);

    @FormUrlEncoded
    @POST("getpayOrNot")
    Observable<BaseResponse> getpayOrNot(@Field("user_id") String userId, @Field("gf_id") String gfId);

    @FormUrlEncoded
    @POST("buy")
    Observable<BaseResponse> buy(@Field("user_id") String userId, @Field("gf_id") String gfId);

    @FormUrlEncoded
    @POST("doUserFollow")
    Observable<BaseResponse<SimpleBean>> doUserFollow(@Field("user_id") String userId, @Field("god_id") String godId);

    /**
     * Takes a caller-built body rather than form fields and answers with a SimpleBean.
     */
    @POST("report")
    Observable<BaseResponse<SimpleBean>> report(@Body RequestBody body);
}
