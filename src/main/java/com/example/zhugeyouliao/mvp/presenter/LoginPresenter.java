package com.example.zhugeyouliao.mvp.presenter;

import android.app.Application;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.LoginContract;
import com.example.zhugeyouliao.mvp.model.bean.R_LoginBean;
import com.example.zhugeyouliao.mvp.model.bean.R_LoginCodeBean;
import com.example.zhugeyouliao.mvp.model.bean.R_PhoneCodeBean;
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
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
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

    public void login(int type, String phone, String password) {
        request(mModel.login(json(new R_LoginBean(type, phone, password))), r -> mRootView.getpsscodeloginSuccess(r.getData()));
    }

    public void loginPhoneCode(int type, String phone, String code) {
        request(mModel.loginPhoneCode(json(new R_LoginCodeBean(type, phone, code))), r -> mRootView.loginPhoneCodeSuccess(r.getData()));
    }
}
