/*
 * Registration in two steps: request a code for the phone, then post the phone, code and password.
 * Both bodies are JSON beans. Both use answer, so the view receives the whole successful response,
 * message included.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.RegisterContract;
import com.example.zhugeyouliao.mvp.model.bean.R_PhoneCodeBean;
import com.example.zhugeyouliao.mvp.model.bean.R_RegisterBean;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class RegisterPresenter extends RequestPresenter<RegisterContract.Model, RegisterContract.View> {

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    public void sendPhoneCode(int type, String phone) {
        answer(mModel.sendPhoneCode(json(new R_PhoneCodeBean(type, phone))), mRootView::sendPhoneCodeSuccess);
    }

    public void register(String phone, String code, String password) {
        answer(mModel.register(json(new R_RegisterBean(phone, code, password))), mRootView::registerSuccess);
    }
}
