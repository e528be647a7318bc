/*
 * Declares the material-area requests as Retrofit POSTs. The two forecast lists take a body the
 * caller builds and emit ForecastListBean. Detail and expert info are form posts with snake-case
 * keys.
 */
package com.example.zhugeyouliao.mvp.model.api.service;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.model.bean.GodinfoBean;
import com.example.zhugeyouliao.mvp.model.bean.MaterialDetailBean;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 资料：各项目的预测、大神的预测、预测详情、大神信息
 */
public interface MaterialService {
    @POST("getMaterialForecast")
    Observable<BaseResponse<ForecastListBean>> getMaterialForecast(@Body RequestBody body);
    @POST("getGodInfoForecast")
    Observable<BaseResponse<ForecastListBean>> getGodInfoForecast(@Body RequestBody body);
    @FormUrlEncoded
    @POST("getMaterialDetail")
    Observable<BaseResponse<MaterialDetailBean>> getMaterialDetail(@Field("user_id") String userId, @Field("gf_id") String gfId);
    @FormUrlEncoded
    @POST("getgodinfo")
    Observable<BaseResponse<GodinfoBean>> getgodinfo(@Field("god_id") String godId, @Field("user_id") String userId);
}
