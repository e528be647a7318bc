/*
 * Binds the combined home match screen's model and view for the fragment scope and makes no
 * request. The base class is BasePresenter, not RequestPresenter.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.HomeMatchCombineContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class HomeMatchCombinePresenter extends BasePresenter<HomeMatchCombineContract.Model, HomeMatchCombineContract.View> {

    @Inject
    public HomeMatchCombinePresenter(HomeMatchCombineContract.Model model, HomeMatchCombineContract.View rootView) {
        super(model, rootView);
    }
}
