/*
 * Declares register and send-code requests, each posting a body and returning a response with an
 * Object payload. Both View callbacks receive the raw BaseResponse.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface RegisterContract {
    interface View extends IView {
        void registerSuccess(BaseResponse baseResponse);

        void sendPhoneCodeSuccess(BaseResponse baseResponse);
    }

    interface Model extends IModel {
        Observable<BaseResponse<Object>> register(RequestBody body);

        Observable<BaseResponse<Object>> sendPhoneCode(RequestBody body);
    }
}
