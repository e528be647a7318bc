/*
 * Declares one forecast-list request and its callback: the Model posts a request body for a
 * ForecastListBean, and that bean goes to the View's success method.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface GodInfoListContract {
    interface View extends IView {
        void getGodForecastSuccess(ForecastListBean forecastListBean);
    }
    interface Model extends IModel {
        Observable<BaseResponse<ForecastListBean>> getGodInfoForecast(RequestBody body);
    }
}
