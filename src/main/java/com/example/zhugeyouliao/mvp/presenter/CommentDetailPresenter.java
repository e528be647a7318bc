/*
 * Turns the comment detail screen's actions into model calls: liking, replying, deleting and
 * reporting. Each call goes to call together with the view's matching Success method. liketop and
 * likedown both use likeremark and differ only in the callback, and the reply callback also gets
 * the list position back.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.CommentDetailContract;
import com.example.zhugeyouliao.mvp.model.bean.R_ReportBean;

import javax.inject.Inject;

public class CommentDetailPresenter extends RequestPresenter<CommentDetailContract.Model, CommentDetailContract.View> {
    @Inject
    public CommentDetailPresenter(CommentDetailContract.Model model, CommentDetailContract.View rootView) {
        super(model, rootView);
    }

    /** Likes the comment shown on top. */
    public void liketop(String arId, String userId) {
        call(mModel.likeremark(arId, userId), mRootView::liketopSuccess);
    }

    /** Likes the reply at position in the list. */
    public void likedown(String arId, String userId, int position) {
        call(mModel.likeremark(arId, userId), data -> mRootView.likedownSuccess(data, position));
    }

    public void addcommentchild(int userId, int articleId, String content, String parentId) {
        call(mModel.addcommentchild(userId, articleId, content, parentId), mRootView::addcommentSuccess);
    }

    public void deleteRemark(String arId) {
        call(mModel.deleteRemark(arId), mRootView::deleteRemarkSuccess);
    }

    public void report(int reportedUserId, int userId, int type, String targetId, String reason) {
        // The argument order swaps here: the method takes the reported user first, while
        // R_ReportBean takes the reporter first.
        call(mModel.report(json(new R_ReportBean(userId, reportedUserId, type, targetId, reason))), mRootView::reportSuccess);
    }
}
