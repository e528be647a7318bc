/*
 * Resolves MaterialContract.Model to MaterialModel for any component that includes this module.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.MaterialContract;
import com.example.zhugeyouliao.mvp.model.MaterialModel;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class MaterialModule {
    @Binds
    abstract MaterialContract.Model bindMaterialModel(MaterialModel model);
}
