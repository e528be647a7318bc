/*
 * Pages through the articles a user has joined, via MineService, for an activity-scoped presenter.
 * Each call posts current, size and userId as form fields and emits one page.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MyParticipationGambitContract;
import com.example.zhugeyouliao.mvp.model.api.service.MineService;
import com.example.zhugeyouliao.mvp.model.bean.MyJionArticleBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class MyParticipationGambitModel extends BaseModel implements MyParticipationGambitContract.Model {
    @Inject
    public MyParticipationGambitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<MyJionArticleBean>> getMyJionArticle(int current, int size, int userId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getMyJionArticle(current, size, userId);
    }
}
