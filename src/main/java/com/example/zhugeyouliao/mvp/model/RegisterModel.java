/*
 * Supports sign-up by sending a phone code and registering an account, both through AccountService
 * with bodies the caller builds. The two calls are independent here, so the presenter decides
 * their order and what each body holds.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.RegisterContract;
import com.example.zhugeyouliao.mvp.model.api.service.AccountService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.RequestBody;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> register(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).register(body);
    }

    @Override
    public Observable<BaseResponse<Object>> sendPhoneCode(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(AccountService.class).sendPhoneCode(body);
    }
}
