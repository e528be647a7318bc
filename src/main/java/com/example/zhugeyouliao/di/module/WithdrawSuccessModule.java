/*
 * Supplies WithdrawSuccessModel as WithdrawSuccessContract.Model inside WithdrawSuccessComponent's
 * graph.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.WithdrawSuccessContract;
import com.example.zhugeyouliao.mvp.model.WithdrawSuccessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WithdrawSuccessModule {
    @Binds
    abstract WithdrawSuccessContract.Model bindWithdrawSuccessModel(WithdrawSuccessModel model);
}
