/*
 * Gives the withdrawal-success activity's presenter a model that holds the repository manager and
 * makes no requests of its own; Dagger creates it once per activity scope.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.mvp.contract.WithdrawSuccessContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class WithdrawSuccessModel extends BaseModel implements WithdrawSuccessContract.Model {
    @Inject
    public WithdrawSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
