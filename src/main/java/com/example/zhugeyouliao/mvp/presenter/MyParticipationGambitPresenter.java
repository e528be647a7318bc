/*
 * Requests one page of the articles a user commented on through RequestPresenter.call. The page
 * data goes to getMyJionArticleSuccess, and a refused answer only shows the server message.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.MyParticipationGambitContract;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

/** Loads one page of the articles the user commented on. */
@ActivityScope
public class MyParticipationGambitPresenter extends RequestPresenter<MyParticipationGambitContract.Model, MyParticipationGambitContract.View> {
    @Inject
    public MyParticipationGambitPresenter(MyParticipationGambitContract.Model model, MyParticipationGambitContract.View rootView) {
        super(model, rootView);
    }
    public void getMyJionArticle(int current, int size, int userId) {
        call(mModel.getMyJionArticle(current, size, userId), mRootView::getMyJionArticleSuccess);
    }
}
