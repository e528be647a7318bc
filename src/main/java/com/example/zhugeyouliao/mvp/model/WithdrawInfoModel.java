/*
 * Submits a withdrawal request for an activity-scoped presenter and passes the account details
 * straight to MineService.withdrawmoney.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.WithdrawInfoContract;
import com.example.zhugeyouliao.mvp.model.api.service.MineService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class WithdrawInfoModel extends BaseModel implements WithdrawInfoContract.Model {
    @Inject
    public WithdrawInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<String>> withdrawmoney(String userId, int money, String phone, String name, String cardNo, String bankName) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).withdrawmoney(userId, money, phone, name, cardNo, bankName);
    }
}
