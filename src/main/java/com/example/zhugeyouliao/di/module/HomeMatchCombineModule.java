/*
 * Resolves HomeMatchCombineContract.Model to HomeMatchCombineModel; that class must implement the
 * interface and be injectable.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.HomeMatchCombineContract;
import com.example.zhugeyouliao.mvp.model.HomeMatchCombineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeMatchCombineModule {
    @Binds
    abstract HomeMatchCombineContract.Model bindHomeMatchCombineModel(HomeMatchCombineModel model);
}
