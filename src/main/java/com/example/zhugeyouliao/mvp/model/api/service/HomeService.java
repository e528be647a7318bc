/*
 * Declares the home requests as Retrofit POSTs. getBannerList sends no body at all. Both forecast
 * calls post a body the caller builds and emit the same ForecastListBean type, so RecomSubModel
 * handles their results alike.
 */
package com.example.zhugeyouliao.mvp.model.api.service;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.BannerBean;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The home area's requests: banners and the recommended forecasts of a sport.
 */
public interface HomeService {
    @POST("getBannerList")
    Observable<BaseResponse<List<BannerBean>>> getBannerList();

    @POST("getForecastListBean")
    Observable<BaseResponse<ForecastListBean>> getForecastListBean(@Body RequestBody body);

    @POST("getForecastDown")
    Observable<BaseResponse<ForecastListBean>> getForecastDown(@Body RequestBody body);
}
