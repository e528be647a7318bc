/*
 * Supplies NoticeDetailModel as NoticeDetailContract.Model inside NoticeDetailComponent's graph.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.NoticeDetailContract;
import com.example.zhugeyouliao.mvp.model.NoticeDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoticeDetailModule {
    @Binds
    abstract NoticeDetailContract.Model bindNoticeDetailModel(NoticeDetailModel model);
}
