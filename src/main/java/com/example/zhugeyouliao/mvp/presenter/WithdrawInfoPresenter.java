/*
 * Posts the withdrawal form fields unchanged through RequestPresenter.call. Only a successful
 * answer's data reaches withdrawmoneySuccess; a refusal is shown as the server message.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.WithdrawInfoContract;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

/** Sends the withdrawal form; the server answers the order id or refuses with its message. */
@ActivityScope
public class WithdrawInfoPresenter extends RequestPresenter<WithdrawInfoContract.Model, WithdrawInfoContract.View> {
    @Inject
    public WithdrawInfoPresenter(WithdrawInfoContract.Model model, WithdrawInfoContract.View rootView) {
        super(model, rootView);
    }
    public void withdrawmoney(String userId, int money, String phone, String name, String cardNo, String bankName) {
        call(mModel.withdrawmoney(userId, money, phone, name, cardNo, bankName), mRootView::withdrawmoneySuccess);
    }
}
