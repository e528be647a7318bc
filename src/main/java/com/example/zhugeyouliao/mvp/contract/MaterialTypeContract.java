/*
 * Declares a forecast list request that posts a body, plus pay-check and buy requests keyed by
 * userId and gfId. getpayNoSuccess carries a third string, buyIntegral, beside the two ids.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface MaterialTypeContract {
    interface View extends IView {
        void getForecastSuccess(ForecastListBean forecastListBean);
        void getpayOrNotSuccess(String godid, String gfid);
        void getpayNoSuccess(String godid, String gfid, String buyIntegral);
        void buySuccess(String godid, String gfid);
    }
    interface Model extends IModel {
        Observable<BaseResponse<ForecastListBean>> getMaterialForecast(RequestBody body);
        /**
         * Returns a raw BaseResponse with no typed payload.
         */
        Observable<BaseResponse> getpayOrNot(String userId, String gfId);
        Observable<BaseResponse> buy(String userId, String gfId);
    }
}
