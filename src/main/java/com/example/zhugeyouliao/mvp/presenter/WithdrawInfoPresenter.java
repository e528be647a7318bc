package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.WithdrawInfoContract;
import com.example.zhugeyouliao.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Sends the withdrawal form; the server answers the order id or refuses with its message. */
@ActivityScope
public class WithdrawInfoPresenter extends BasePresenter<WithdrawInfoContract.Model, WithdrawInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    public WithdrawInfoPresenter(WithdrawInfoContract.Model model, WithdrawInfoContract.View rootView) {
        super(model, rootView);
    }
    public void withdrawmoney(String userId, int money, String phone, String name, String cardNo, String bankName) {
        mModel.withdrawmoney(userId, money, phone, name, cardNo, bankName)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            mRootView.withdrawmoneySuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
