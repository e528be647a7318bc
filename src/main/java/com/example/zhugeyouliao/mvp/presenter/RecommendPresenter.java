/*
 * Loads the banner list with no parameters through RequestPresenter.call and passes the data to
 * getDataSuccess. A refusal only shows the server message.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.RecommendContract;
import com.jess.arms.di.scope.FragmentScope;

import javax.inject.Inject;

@FragmentScope
public class RecommendPresenter extends RequestPresenter<RecommendContract.Model, RecommendContract.View> {

    @Inject
    public RecommendPresenter(RecommendContract.Model model, RecommendContract.View rootView) {
        super(model, rootView);
    }

    public void getBannerList() {
        call(mModel.getBannerList(), mRootView::getDataSuccess);
    }
}
