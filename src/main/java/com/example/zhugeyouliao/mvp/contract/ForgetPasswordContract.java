/*
 * Declares the password-reset flow: sending a phone code, then changing the password, each as a
 * RequestBody post.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface ForgetPasswordContract {
    interface View extends IView {
        /**
         * Both callbacks receive the whole BaseResponse rather than an unwrapped bean, since the
         * Model's payload type is only Object.
         */
        void sendPhoneCodeSuccess(BaseResponse data);

        void changePassSuccess(BaseResponse data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<Object>> changePass(RequestBody body);

        Observable<BaseResponse<Object>> sendPhoneCode(RequestBody body);
    }
}
