/*
 * Pages the analyses a user has published and deletes one by gfId, both through
 * RequestPresenter.call. delete does not reload the list itself; deleteSuccess is the view's only
 * signal.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.MyAnalyseContract;
import com.jess.arms.di.scope.FragmentScope;

import javax.inject.Inject;

/** Loads one page of the analyses the user published and deletes one. */
@FragmentScope
public class MyAnalysePresenter extends RequestPresenter<MyAnalyseContract.Model, MyAnalyseContract.View> {
    @Inject
    public MyAnalysePresenter(MyAnalyseContract.Model model, MyAnalyseContract.View rootView) {
        super(model, rootView);
    }
    public void getForecastListBean(int current, int size, int type, String keyword, int userId) {
        call(mModel.getMyForecast(current, size, type, keyword, userId), mRootView::getForecastListBeanSuccess);
    }
    public void delete(String gfId) {
        call(mModel.deleteForecast(gfId), mRootView::deleteSuccess);
    }
}
