/*
 * Supplies RecomSubModel as RecomSubContract.Model inside RecomSubComponent's graph.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.RecomSubContract;
import com.example.zhugeyouliao.mvp.model.RecomSubModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecomSubModule {
    @Binds
    abstract RecomSubContract.Model bindRecomSubModel(RecomSubModel model);
}
