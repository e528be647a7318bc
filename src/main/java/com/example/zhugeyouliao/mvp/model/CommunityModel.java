/*
 * Serves the community screens' network calls: module lists and likes, article lists and details,
 * comments and replies, collects, likes, deletes and reports. Each method forwards its arguments
 * unchanged to the matching CommunityService method and returns that Observable; only report goes
 * to CommonService instead. Because one class implements five contracts, a signature change in any
 * of them must stay compatible with the single method here that serves it.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.CommentDetailContract;
import com.example.zhugeyouliao.mvp.contract.CommunityArticleDetailsContract;
import com.example.zhugeyouliao.mvp.contract.CommunityHotContract;
import com.example.zhugeyouliao.mvp.contract.CommunityPlazaContract;
import com.example.zhugeyouliao.mvp.contract.ManageMineModeulContract;
import com.example.zhugeyouliao.mvp.model.api.service.CommonService;
import com.example.zhugeyouliao.mvp.model.api.service.CommunityService;
import com.example.zhugeyouliao.mvp.model.bean.ArticleBean;
import com.example.zhugeyouliao.mvp.model.bean.ArticleCommentListBean;
import com.example.zhugeyouliao.mvp.model.bean.ArticleDetailBean;
import com.example.zhugeyouliao.mvp.model.bean.CommentBean;
import com.example.zhugeyouliao.mvp.model.bean.CommunityModuelBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/** The community screens' requests (one model for all of them: they share most calls). */
public class CommunityModel extends BaseModel implements CommunityPlazaContract.Model, ManageMineModeulContract.Model,
        CommunityHotContract.Model, CommunityArticleDetailsContract.Model, CommentDetailContract.Model {
    @Inject
    public CommunityModel(IRepositoryManager repositoryManager) { super(repositoryManager); }
    /**
     * Fetches the service from the repository manager on every call instead of holding it in a
     * field.
     */
    private CommunityService service() { return mRepositoryManager.obtainRetrofitService(CommunityService.class); }
    /**
     * Returns every module as a CommunityModuelBean, while getMyCommunityModuel below returns only
     * ChildModuleBean entries.
     */
    @Override public Observable<BaseResponse<List<CommunityModuelBean>>> getCommunityModuel(int userId) { return service().getCommunityModuel(userId); }
    @Override public Observable<BaseResponse<List<CommunityModuelBean.ChildModuleBean>>> getMyCommunityModuel(int userId) { return service().getMyCommunityModuel(userId); }
    /**
     * Takes userId as a String here, unlike the int userId of the two module list calls.
     */
    @Override public Observable<BaseResponse<SimpleBean>> likemodeul(String userId, int moduleId) { return service().likemodeul(userId, moduleId); }
    @Override public Observable<BaseResponse<ArticleBean>> getArticleBean(int current, int size, int moduleId, String keyword, int userId) { return service().getArticleBean(current, size, moduleId, keyword, userId); }
    @Override public Observable<BaseResponse<ArticleDetailBean>> getArticleDtailBean(int articleId, int userId) { return service().getArticleDtailBean(articleId, userId); }
    /**
     * Takes userId as a String, while getArticleBean and getArticleDtailBean take it as an int, so
     * callers must convert per method.
     */
    @Override public Observable<BaseResponse<ArticleCommentListBean>> getArticleCommentListBean(int current, int size, int articleId, String userId) { return service().getArticleCommentListBean(current, size, articleId, userId); }
    @Override public Observable<BaseResponse<SimpleBean>> collect(String articleId, String userId) { return service().collect(articleId, userId); }
    @Override public Observable<BaseResponse<SimpleBean>> like(String articleId, String userId) { return service().like(articleId, userId); }
    @Override public Observable<BaseResponse<SimpleBean>> deleteArticle(int articleId, int userId) { return service().deleteArticle(articleId, userId); }
    /**
     * Adds a top-level comment from int userId and articleId plus the text. addcommentchild also
     * sends parentId as a String to attach a reply.
     */
    @Override public Observable<BaseResponse<CommentBean>> addcomment(int userId, int articleId, String content) { return service().addcomment(userId, articleId, content); }
    @Override public Observable<BaseResponse<CommentBean>> addcommentchild(int userId, int articleId, String content, String parentId) { return service().addcommentchild(userId, articleId, content, parentId); }
    @Override public Observable<BaseResponse<SimpleBean>> likeremark(String arId, String userId) { return service().likeremark(arId, userId); }
    /**
     * Takes only the comment id arId, with no user id.
     */
    @Override public Observable<BaseResponse<SimpleBean>> deleteRemark(String arId) { return service().deleteRemark(arId); }
    /**
     * This is the only call routed to CommonService. It is the same report method that
     * GodInfoActivityModel uses.
     */
    @Override public Observable<BaseResponse<SimpleBean>> report(RequestBody body) { return mRepositoryManager.obtainRetrofitService(CommonService.class).report(body); }
}
