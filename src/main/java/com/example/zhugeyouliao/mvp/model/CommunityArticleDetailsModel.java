package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.CommunityArticleDetailsContract;
import com.example.zhugeyouliao.mvp.model.api.service.CommonService;
import com.example.zhugeyouliao.mvp.model.api.service.CommunityService;
import com.example.zhugeyouliao.mvp.model.bean.ArticleCommentListBean;
import com.example.zhugeyouliao.mvp.model.bean.ArticleDetailBean;
import com.example.zhugeyouliao.mvp.model.bean.CommentBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.RequestBody;

@ActivityScope
public class CommunityArticleDetailsModel extends BaseModel implements CommunityArticleDetailsContract.Model {

    @Inject
    public CommunityArticleDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ArticleDetailBean>> getArticleDtailBean(int articleId, int userId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).getArticleDtailBean(articleId, userId);
    }

    @Override
    public Observable<BaseResponse<ArticleCommentListBean>> getArticleCommentListBean(int current, int size, int articleId, String userId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).getArticleCommentListBean(current, size, articleId, userId);
    }

    @Override
    public Observable<BaseResponse<SimpleBean>> collect(String articleId, String userId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).collect(articleId, userId);
    }

    @Override
    public Observable<BaseResponse<SimpleBean>> like(String articleId, String userId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).like(articleId, userId);
    }

    @Override
    public Observable<BaseResponse<SimpleBean>> deleteArticle(int articleId, int userId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).deleteArticle(articleId, userId);
    }

    @Override
    public Observable<BaseResponse<CommentBean>> addcomment(int userId, int articleId, String content) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).addcomment(userId, articleId, content);
    }

    @Override
    public Observable<BaseResponse<CommentBean>> addcommentchild(int userId, int articleId, String content, String parentId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).addcommentchild(userId, articleId, content, parentId);
    }

    @Override
    public Observable<BaseResponse<SimpleBean>> likeremark(String arId, String userId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).likeremark(arId, userId);
    }

    @Override
    public Observable<BaseResponse<SimpleBean>> deleteRemark(String arId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).deleteRemark(arId);
    }

    @Override
    public Observable<BaseResponse<SimpleBean>> report(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).report(body);
    }
}
