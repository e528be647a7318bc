/*
 * Posts one page request for an expert's forecasts of one sport as a JSON body and hands the page
 * data to getGodForecastSuccess. A refused answer only shows the server message.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.GodInfoListContract;
import com.example.zhugeyouliao.mvp.model.bean.R_MaterialForecastBean;
import com.jess.arms.di.scope.FragmentScope;
import javax.inject.Inject;

/**
 * One expert's forecasts of one sport.
 */
@FragmentScope
public class GodInfoListPresenter extends RequestPresenter<GodInfoListContract.Model, GodInfoListContract.View> {
    @Inject
    public GodInfoListPresenter(GodInfoListContract.Model model, GodInfoListContract.View rootView) {
        super(model, rootView);
    }
    public void getGodInfoForecast(int current, int size, int type, int godId) {
        // The same bean serves MaterialTypePresenter, which puts 0 in the fourth field; here that
        // field carries godId.
        R_MaterialForecastBean data = new R_MaterialForecastBean(current, size, type, godId);
        call(mModel.getGodInfoForecast(json(data)), mRootView::getGodForecastSuccess);
    }
}
