/*
 * Makes Dagger supply BallMaterialModel wherever BallMaterialContract.Model is requested; the
 * model must implement that interface.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.BallMaterialContract;
import com.example.zhugeyouliao.mvp.model.BallMaterialModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BallMaterialModule {

    @Binds
    abstract BallMaterialContract.Model bindBallMaterialModel(BallMaterialModel model);
}
