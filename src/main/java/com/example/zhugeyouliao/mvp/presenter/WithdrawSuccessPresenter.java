/*
 * Binds the confirmation screen's model and view for the activity scope. It extends BasePresenter,
 * so it has no request helpers.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.WithdrawSuccessContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/** The withdrawal confirmation makes no request. */
@ActivityScope
public class WithdrawSuccessPresenter extends BasePresenter<WithdrawSuccessContract.Model, WithdrawSuccessContract.View> {
    @Inject
    public WithdrawSuccessPresenter(WithdrawSuccessContract.Model model, WithdrawSuccessContract.View rootView) {
        super(model, rootView);
    }
}
