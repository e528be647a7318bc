/*
 * Resolves MaterialTypeContract.Model to MaterialTypeModel, which must implement that interface.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.MaterialTypeContract;
import com.example.zhugeyouliao.mvp.model.MaterialTypeModel;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class MaterialTypeModule {
    @Binds
    abstract MaterialTypeContract.Model bindMaterialTypeModel(MaterialTypeModel model);
}
