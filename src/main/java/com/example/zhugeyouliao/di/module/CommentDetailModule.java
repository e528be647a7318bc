package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.CommentDetailContract;
import com.example.zhugeyouliao.mvp.model.CommentDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommentDetailModule {
    @Binds
    abstract CommentDetailContract.Model bindCommentDetailModel(CommentDetailModel model);
}
