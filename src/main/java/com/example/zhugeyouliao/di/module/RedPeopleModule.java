/*
 * Supplies RedPeopleModel as RedPeopleContract.Model inside RedPeopleComponent's graph.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.RedPeopleContract;
import com.example.zhugeyouliao.mvp.model.RedPeopleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RedPeopleModule {
    @Binds
    abstract RedPeopleContract.Model bindRedPeopleModel(RedPeopleModel model);
}
