package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.CommunityPlazaTypeContract;
import com.example.zhugeyouliao.mvp.model.CommunityPlazaTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommunityPlazaTypeModule {
    @Binds
    abstract CommunityPlazaTypeContract.Model bindCommunityPlazaTypeModel(CommunityPlazaTypeModel model);
}
