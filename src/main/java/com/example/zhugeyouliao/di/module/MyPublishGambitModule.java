/*
 * Supplies MyPublishGambitModel as MyPublishGambitContract.Model inside MyPublishGambitComponent's
 * graph.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.MyPublishGambitContract;
import com.example.zhugeyouliao.mvp.model.MyPublishGambitModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyPublishGambitModule {
    @Binds
    abstract MyPublishGambitContract.Model bindMyPublishGambitModel(MyPublishGambitModel model);
}
