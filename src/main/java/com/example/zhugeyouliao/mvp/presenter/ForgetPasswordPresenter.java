package com.example.zhugeyouliao.mvp.presenter;

import android.app.Application;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.ForgetPasswordContract;
import com.example.zhugeyouliao.mvp.model.bean.R_PhoneCodeBean;
import com.example.zhugeyouliao.mvp.model.bean.R_RegisterBean;
import com.example.zhugeyouliao.utils.RxUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    private static RequestBody json(Object data) {
        return FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
    }

    /**
     * A successful reply goes to the view's callback, a failed one only shows the server message.
     */
    private <T> void request(Observable<BaseResponse<T>> observable, io.reactivex.functions.Consumer<BaseResponse<T>> success) {
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        if (response.isSuccess()) {
                            try {
                                success.accept(response);
                            } catch (Exception e) {
                                onError(e);
                            }
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void sendPhoneCode(int type, String phone) {
        request(mModel.sendPhoneCode(json(new R_PhoneCodeBean(type, phone))), mRootView::sendPhoneCodeSuccess);
    }

    public void changePass(String phone, String code, String password) {
        request(mModel.changePass(json(new R_RegisterBean(phone, code, password))), mRootView::changePassSuccess);
    }
}
