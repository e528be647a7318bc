/*
 * Makes Dagger supply GodInfoActivityModel for GodInfoActivityContract.Model, so that class must
 * implement the interface.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.GodInfoActivityContract;
import com.example.zhugeyouliao.mvp.model.GodInfoActivityModel;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class GodInfoActivityModule {
    @Binds
    abstract GodInfoActivityContract.Model bindGodInfoActivityModel(GodInfoActivityModel model);
}
