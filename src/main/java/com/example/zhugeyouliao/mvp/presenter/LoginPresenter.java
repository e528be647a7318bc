/*
 * Handles three login actions, each posting a JSON bean: requesting an SMS code, logging in with a
 * password, and logging in with a code. The code request uses answer, so the view sees the whole
 * response. Both logins use call and pass only the data. A refused request only shows the server
 * message.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.LoginContract;
import com.example.zhugeyouliao.mvp.model.bean.R_LoginBean;
import com.example.zhugeyouliao.mvp.model.bean.R_LoginCodeBean;
import com.example.zhugeyouliao.mvp.model.bean.R_PhoneCodeBean;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class LoginPresenter extends RequestPresenter<LoginContract.Model, LoginContract.View> {

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    public void sendPhoneCode(int type, String phone) {
        answer(mModel.sendPhoneCode(json(new R_PhoneCodeBean(type, phone))), mRootView::sendPhoneCodeSuccess);
    }

    public void login(int type, String phone, String password) {
        // The type argument is sent as given inside the bean; this presenter does not check it.
        call(mModel.login(json(new R_LoginBean(type, phone, password))), mRootView::getpsscodeloginSuccess);
    }

    public void loginPhoneCode(int type, String phone, String code) {
        call(mModel.loginPhoneCode(json(new R_LoginCodeBean(type, phone, code))), mRootView::loginPhoneCodeSuccess);
    }
}
