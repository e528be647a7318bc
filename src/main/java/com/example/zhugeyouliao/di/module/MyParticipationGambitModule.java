/*
 * Resolves MyParticipationGambitContract.Model to MyParticipationGambitModel; that class must
 * implement the interface and be injectable.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.MyParticipationGambitContract;
import com.example.zhugeyouliao.mvp.model.MyParticipationGambitModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyParticipationGambitModule {
    @Binds
    abstract MyParticipationGambitContract.Model bindMyParticipationGambitModel(MyParticipationGambitModel model);
}
