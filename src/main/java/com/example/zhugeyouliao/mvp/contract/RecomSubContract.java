/*
 * Declares two forecast list requests, each posting a request body, plus pay-check and buy
 * requests keyed by userId and sbId. The View gets one success callback per request.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface RecomSubContract {
    interface View extends IView {
        void getForecastListBeanSuccess(ForecastListBean forecastListBean);

        void getForecastDownSuccess(ForecastListBean forecastListBean);

        void getpayOrNotSuccess(String godId, String sbId);

        /**
         * Adds a third string, bonus, beside the two ids.
         */
        void getpayNoSuccess(String godId, String sbId, String bonus);

        void buySuccess(String godId, String sbId);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ForecastListBean>> getForecastListBean(RequestBody body);

        /**
         * Takes the same body type as getForecastListBean but is a separate request, and its
         * result goes to getForecastDownSuccess.
         */
        Observable<BaseResponse<ForecastListBean>> getForecastDown(RequestBody body);

        Observable<BaseResponse> getpayOrNot(String userId, String sbId);

        Observable<BaseResponse> buy(String userId, String sbId);
    }
}
