/*
 * Declares the article-detail screen: loading the article and its comment page, collecting,
 * liking, reporting, deleting, and adding top-level or child comments. Each Model call returns an
 * Observable of a BaseResponse, and the matching View callback receives the unwrapped bean. The
 * shared SimpleBean result means callbacks are told apart only by which one is invoked.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import com.example.zhugeyouliao.mvp.model.bean.ArticleCommentListBean;
import com.example.zhugeyouliao.mvp.model.bean.ArticleDetailBean;
import com.example.zhugeyouliao.mvp.model.bean.CommentBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;

import okhttp3.RequestBody;

public interface CommunityArticleDetailsContract {
    interface View extends IView {
        void getArticleDtailBeanSuccess(ArticleDetailBean data);
        void getArticlecommentSuccess(ArticleCommentListBean data);
        void collectSuccess(SimpleBean data);
        void llikearticleSuccess(SimpleBean data);
        /**
         * The position is not part of likeremark's arguments, so the caller holds it across the
         * request to know which comment row to refresh.
         */
        void likeremarkSuccess(SimpleBean data, int position);
        void reportSuccess(SimpleBean data);
        void addcommentSuccess(CommentBean data);
        void deleteArticleSuccess(SimpleBean data);
        void deleteRemarkSuccess(SimpleBean data);
    }

    interface Model extends IModel {
        /**
         * Both ids are ints here, whereas collect and like take them as Strings, so the same ids
         * must be converted depending on the call.
         */
        Observable<BaseResponse<ArticleDetailBean>> getArticleDtailBean(int articleId, int userId);
        /**
         * current and size select the comment page; userId is a String here even though
         * getArticleDtailBean takes it as an int.
         */
        Observable<BaseResponse<ArticleCommentListBean>> getArticleCommentListBean(int current, int size, int articleId, String userId);
        Observable<BaseResponse<SimpleBean>> collect(String articleId, String userId);
        Observable<BaseResponse<SimpleBean>> like(String articleId, String userId);
        Observable<BaseResponse<SimpleBean>> deleteArticle(int articleId, int userId);
        Observable<BaseResponse<CommentBean>> addcomment(int userId, int articleId, String content);
        /**
         * Same arguments as addcomment plus parentId; both return a CommentBean, which
         * addcommentSuccess receives.
         */
        Observable<BaseResponse<CommentBean>> addcommentchild(int userId, int articleId, String content, String parentId);
        Observable<BaseResponse<SimpleBean>> likeremark(String arId, String userId);
        Observable<BaseResponse<SimpleBean>> deleteRemark(String arId);
        Observable<BaseResponse<SimpleBean>> report(RequestBody body);
    }
}
