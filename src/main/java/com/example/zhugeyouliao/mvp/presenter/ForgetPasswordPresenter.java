/*
 * Drives the password reset in two steps: send a code to the phone, then post the phone, code and
 * new password. Both bodies are beans serialized to JSON. Both use answer, not call, so the view
 * receives the whole successful response, message included.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.ForgetPasswordContract;
import com.example.zhugeyouliao.mvp.model.bean.R_PhoneCodeBean;
import com.example.zhugeyouliao.mvp.model.bean.R_RegisterBean;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class ForgetPasswordPresenter extends RequestPresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {

    @Inject
    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView) {
        super(model, rootView);
    }

    public void sendPhoneCode(int type, String phone) {
        answer(mModel.sendPhoneCode(json(new R_PhoneCodeBean(type, phone))), mRootView::sendPhoneCodeSuccess);
    }

    public void changePass(String phone, String code, String password) {
        // The reset sends the same three fields as registration, so it reuses the registration
        // bean.
        answer(mModel.changePass(json(new R_RegisterBean(phone, code, password))), mRootView::changePassSuccess);
    }
}
