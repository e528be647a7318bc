/*
 * Resolves GodInfoListContract.Model to GodInfoListModel for any component that includes this
 * module.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.GodInfoListContract;
import com.example.zhugeyouliao.mvp.model.GodInfoListModel;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class GodInfoListModule {
    @Binds
    abstract GodInfoListContract.Model bindGodInfoListModel(GodInfoListModel model);
}
