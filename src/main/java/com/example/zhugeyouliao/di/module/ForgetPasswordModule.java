/*
 * Makes Dagger supply ForgetPasswordModel for ForgetPasswordContract.Model, so that class must
 * implement the interface.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.ForgetPasswordContract;
import com.example.zhugeyouliao.mvp.model.ForgetPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgetPasswordModule {

    @Binds
    abstract ForgetPasswordContract.Model bindForgetPasswordModel(ForgetPasswordModel model);
}
