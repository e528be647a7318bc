/*
 * Drives the article detail screen: loading the article and a page of its comments, toggling
 * collection and like, and deleting the article. It also posts comments and replies, likes and
 * deletes comments, and sends reports. Each method hands one model request to call, along with the
 * view method that takes the result. Top-level comments and replies both end in addcommentSuccess,
 * so the view handles them the same way.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.CommunityArticleDetailsContract;
import com.example.zhugeyouliao.mvp.model.bean.R_ReportBean;

import javax.inject.Inject;

public class CommunityArticleDetailsPresenter extends RequestPresenter<CommunityArticleDetailsContract.Model, CommunityArticleDetailsContract.View> {
    @Inject
    public CommunityArticleDetailsPresenter(CommunityArticleDetailsContract.Model model, CommunityArticleDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void getArticleDtailBean(int articleId, int userId) {
        call(mModel.getArticleDtailBean(articleId, userId), mRootView::getArticleDtailBeanSuccess);
    }

    /**
     * userId is a String here while getArticleDtailBean takes an int, so callers hold the id in
     * both forms.
     */
    public void getArticleCommentListBean(int current, int size, int articleId, String userId) {
        call(mModel.getArticleCommentListBean(current, size, articleId, userId), mRootView::getArticlecommentSuccess);
    }

    public void collect(String articleId, String userId) {
        call(mModel.collect(articleId, userId), mRootView::collectSuccess);
    }

    public void like(String articleId, String userId) {
        call(mModel.like(articleId, userId), mRootView::llikearticleSuccess);
    }

    public void deleteArticle(int articleId, int userId) {
        call(mModel.deleteArticle(articleId, userId), mRootView::deleteArticleSuccess);
    }

    public void addcomment(int userId, int articleId, String content) {
        call(mModel.addcomment(userId, articleId, content), mRootView::addcommentSuccess);
    }

    public void addcommentchild(int userId, int articleId, String content, String parentId) {
        call(mModel.addcommentchild(userId, articleId, content, parentId), mRootView::addcommentSuccess);
    }

    public void likeremark(String arId, String userId, int position) {
        // The lambda keeps position so the view can update that one comment row.
        call(mModel.likeremark(arId, userId), data -> mRootView.likeremarkSuccess(data, position));
    }

    public void deleteRemark(String arId) {
        call(mModel.deleteRemark(arId), mRootView::deleteRemarkSuccess);
    }

    /** type 1 comment, 2 article; targetId is the comment or article id. */
    public void report(int reportedUserId, int userId, int type, String targetId, String reason) {
        // As in CommentDetailPresenter, userId goes first into R_ReportBean to fill its reporter
        // field, and reportedUserId goes second.
        call(mModel.report(json(new R_ReportBean(userId, reportedUserId, type, targetId, reason))), mRootView::reportSuccess);
    }
}
