/*
 * Routes three requests to AccountService: password login, phone-code login and sending a code.
 * Each posts the caller's body and returns the Observable unchanged, so the subscriber handles
 * threading and errors.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.LoginContract;
import com.example.zhugeyouliao.mvp.model.api.service.AccountService;
import com.example.zhugeyouliao.mvp.model.bean.LoginPasswordBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.RequestBody;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginPasswordBean>> login(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).login(body);
    }

    @Override
    public Observable<BaseResponse<LoginPasswordBean>> loginPhoneCode(RequestBody body) {
        // Returns the same LoginPasswordBean type as login, so both login paths yield the same
        // result shape.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).loginPhoneCode(body);
    }

    @Override
    public Observable<BaseResponse<Object>> sendPhoneCode(RequestBody body) {
        // Identical to ForgetPasswordModel.sendPhoneCode.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).sendPhoneCode(body);
    }
}
