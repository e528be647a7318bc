/*
 * Declares the argument-free banner list request. The View has callbacks for the List of
 * BannerBean and for a ForecastListBean.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.BannerBean;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

public interface RecommendContract {
    interface View extends IView {
        void getForecastListBeanSuccess(ForecastListBean forecastListBean);

        void getDataSuccess(List<BannerBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<BannerBean>>> getBannerList();
    }
}
