/*
 * Lists and deletes a user's published articles through CommunityService for an activity-scoped
 * presenter. Listing pages by current and size and can narrow the results by moduleId and keyword.
 * Deleting posts the article id together with the user id.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MyPublishGambitContract;
import com.example.zhugeyouliao.mvp.model.api.service.CommunityService;
import com.example.zhugeyouliao.mvp.model.bean.ArticleBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class MyPublishGambitModel extends BaseModel implements MyPublishGambitContract.Model {
    @Inject
    public MyPublishGambitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<ArticleBean>> getArticleBean(int current, int size, int moduleId, String keyword, int userId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).getArticleBean(current, size, moduleId, keyword, userId);
    }
    @Override
    public Observable<BaseResponse<SimpleBean>> deleteArticle(int articleId, int userId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).deleteArticle(articleId, userId);
    }
}
