/*
 * Declares the personal-area requests, all form-encoded POSTs with camel-case keys, which the
 * mine, withdrawal, notice and my-list models call directly. Each @Field becomes one form key; an
 * int is sent as its decimal text, and a null String is left out.
 */
package com.example.zhugeyouliao.mvp.model.api.service;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.model.bean.MineBean;
import com.example.zhugeyouliao.mvp.model.bean.MyJionArticleBean;
import com.example.zhugeyouliao.mvp.model.bean.NoticeListBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MineService {
    @FormUrlEncoded
    @POST("getMineDetail")
    Observable<BaseResponse<MineBean>> getMineDetail(@Field("userId") String userId);
    @FormUrlEncoded
    @POST("withdrawmoney")
    Observable<BaseResponse<String>> withdrawmoney(@Field("userId") String userId, @Field("money") int money,
                                                   @Field("phone") String phone, @Field("name") String name,
                                                   @Field("cardNo") String cardNo, @Field("bankName") String bankName);
    @FormUrlEncoded
    @POST("getMyJionArticle")
    Observable<BaseResponse<MyJionArticleBean>> getMyJionArticle(@Field("current") int current, @Field("size") int size,
                                                                 @Field("userId") int userId);
    @FormUrlEncoded
    @POST("getMyForecast")
    Observable<BaseResponse<ForecastListBean>> getMyForecast(@Field("current") int current, @Field("size") int size,
                                                             @Field("type") int type, @Field("keyword") String keyword,
                                                             @Field("userId") int userId);
    @FormUrlEncoded
    @POST("deleteForecast")
    Observable<BaseResponse<SimpleBean>> deleteForecast(@Field("gfId") String gfId);
    @FormUrlEncoded
    @POST("getNoticeList")
    Observable<BaseResponse<NoticeListBean>> getNoticeList(@Field("userId") String userId, @Field("type") int type);
    @FormUrlEncoded
    @POST("getNoticeDetail")
    Observable<BaseResponse<NoticeListBean.NoticeBean>> getNoticeDetail(@Field("id") int id);
}
