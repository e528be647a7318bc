/*
 * Pages a user's published articles with the same five filters as the community list, and deletes
 * one article for a user. Both go through RequestPresenter.call, each with its own view callback.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.MyPublishGambitContract;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

/** Loads the articles the user published and deletes one. */
@ActivityScope
public class MyPublishGambitPresenter extends RequestPresenter<MyPublishGambitContract.Model, MyPublishGambitContract.View> {
    @Inject
    public MyPublishGambitPresenter(MyPublishGambitContract.Model model, MyPublishGambitContract.View rootView) {
        super(model, rootView);
    }
    public void getArticleBean(int current, int size, int moduleId, String keyword, int userId) {
        call(mModel.getArticleBean(current, size, moduleId, keyword, userId), mRootView::getArticleBeanSuccess);
    }
    public void deleteArticle(int articleId, int userId) {
        // Both the article id and the user id are sent; the list is not reloaded here.
        call(mModel.deleteArticle(articleId, userId), mRootView::deleteArticleSuccess);
    }
}
