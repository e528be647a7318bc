package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.CommunityHotContract;
import com.example.zhugeyouliao.mvp.model.api.service.CommunityService;
import com.example.zhugeyouliao.mvp.model.bean.ArticleBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class CommunityHotModel extends BaseModel implements CommunityHotContract.Model {

    @Inject
    public CommunityHotModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ArticleBean>> getArticleBean(int current, int size, int moduleId, String keyword, int userId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).getArticleBean(current, size, moduleId, keyword, userId);
    }
}
