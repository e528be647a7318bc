/*
 * Resolves FootballDetailsContract.Model to FootballDetailsModel; that class must implement the
 * interface and be constructible by Dagger.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.FootballDetailsContract;
import com.example.zhugeyouliao.mvp.model.FootballDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FootballDetailsModule {

    @Binds
    abstract FootballDetailsContract.Model bindFootballDetailsModel(FootballDetailsModel model);
}
