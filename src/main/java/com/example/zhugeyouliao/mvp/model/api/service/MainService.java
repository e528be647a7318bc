/*
 * Declares one form POST that sends appName and versionName and emits a VersionBean for that app
 * name and version name.
 */
package com.example.zhugeyouliao.mvp.model.api.service;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.VersionBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MainService {
    @FormUrlEncoded
    @POST("getVersionBean")
    Observable<BaseResponse<VersionBean>> getVersionBean(@Field("appName") String appName, @Field("versionName") String versionName);
}
