/*
 * Declares a forecast list request taking current, size, type, keyword and userId, plus a delete
 * by gfId. Each request has its own View callback.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyAnalyseContract {
    interface View extends IView {
        void getForecastListBeanSuccess(ForecastListBean forecastListBean);
        void deleteSuccess(SimpleBean simpleBean);
    }
    interface Model extends IModel {
        Observable<BaseResponse<ForecastListBean>> getMyForecast(int current, int size, int type, String keyword, int userId);
        /**
         * Takes only gfId, so no user id goes with this request.
         */
        Observable<BaseResponse<SimpleBean>> deleteForecast(String gfId);
    }
}
