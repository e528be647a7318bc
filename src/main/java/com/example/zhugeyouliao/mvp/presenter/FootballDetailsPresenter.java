/*
 * Binds the football details model and view for the activity scope and issues no request. It
 * extends BasePresenter, so it has neither the call helper nor an error handler.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.FootballDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/** The football details screen fills its header from its extras; its pages make the requests. */
@ActivityScope
public class FootballDetailsPresenter extends BasePresenter<FootballDetailsContract.Model, FootballDetailsContract.View> {
    @Inject
    public FootballDetailsPresenter(FootballDetailsContract.Model model, FootballDetailsContract.View rootView) {
        super(model, rootView);
    }
}
