/*
 * Used by any component that includes this module, so each of the five contract Model interfaces
 * resolves to CommunityModel there.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.CommentDetailContract;
import com.example.zhugeyouliao.mvp.contract.CommunityArticleDetailsContract;
import com.example.zhugeyouliao.mvp.contract.CommunityHotContract;
import com.example.zhugeyouliao.mvp.contract.CommunityPlazaContract;
import com.example.zhugeyouliao.mvp.contract.ManageMineModeulContract;
import com.example.zhugeyouliao.mvp.model.CommunityModel;

import dagger.Binds;
import dagger.Module;

/** Binds each community screen's model to the shared CommunityModel. */
@Module
public abstract class CommunityModule {
    @Binds
    abstract CommunityPlazaContract.Model bindCommunityPlazaModel(CommunityModel model);
    @Binds
    abstract ManageMineModeulContract.Model bindManageMineModeulModel(CommunityModel model);
    @Binds
    abstract CommunityHotContract.Model bindCommunityHotModel(CommunityModel model);
    @Binds
    abstract CommunityArticleDetailsContract.Model bindCommunityArticleDetailsModel(CommunityModel model);
    @Binds
    abstract CommentDetailContract.Model bindCommentDetailModel(CommunityModel model);
}
