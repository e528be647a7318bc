/*
 * Serves a recommended-forecasts fragment with two forecast list requests on HomeService and a pay
 * check and purchase on CommonService. The list calls take a body the caller builds. The paying
 * calls are form posts keyed user_id and gf_id.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.RecomSubContract;
import com.example.zhugeyouliao.mvp.model.api.service.CommonService;
import com.example.zhugeyouliao.mvp.model.api.service.HomeService;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.RequestBody;

@FragmentScope
public class RecomSubModel extends BaseModel implements RecomSubContract.Model {

    @Inject
    public RecomSubModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ForecastListBean>> getForecastListBean(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getForecastListBean(body);
    }

    @Override
    public Observable<BaseResponse<ForecastListBean>> getForecastDown(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getForecastDown(body);
    }

    @Override
    public Observable<BaseResponse> getpayOrNot(String userId, String sbId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getpayOrNot(userId, sbId);
    }

    @Override
    public Observable<BaseResponse> buy(String userId, String sbId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).buy(userId, sbId);
    }
}
