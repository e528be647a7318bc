/*
 * Supplies TextLiveModel as TextLiveContract.Model inside TextLiveComponent's graph.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.TextLiveContract;
import com.example.zhugeyouliao.mvp.model.TextLiveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TextLiveModule {

    @Binds
    abstract TextLiveContract.Model bindTextLiveModel(TextLiveModel model);
}
