/*
 * Pairs the login screen's three requests with their callbacks. Password login and phone-code
 * login both return a LoginPasswordBean, while sending a code returns only a response with an
 * Object payload.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.LoginPasswordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface LoginContract {
    interface View extends IView {
        void getpsscodeloginSuccess(LoginPasswordBean loginPasswordBean);

        /**
         * Receives the raw BaseResponse rather than a bean, matching the untyped payload of
         * sendPhoneCode.
         */
        void sendPhoneCodeSuccess(BaseResponse baseResponse);

        void loginPhoneCodeSuccess(LoginPasswordBean loginPasswordBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LoginPasswordBean>> login(RequestBody body);

        Observable<BaseResponse<LoginPasswordBean>> loginPhoneCode(RequestBody body);

        Observable<BaseResponse<Object>> sendPhoneCode(RequestBody body);
    }
}
