/*
 * Requests one page of community articles, filtered by board, keyword and author, through the
 * shared call path of RequestPresenter. The page data goes to getArticleBeanSuccess, and a refused
 * request only shows the server message.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.CommunityHotContract;

import javax.inject.Inject;

public class CommunityHotPresenter extends RequestPresenter<CommunityHotContract.Model, CommunityHotContract.View> {
    @Inject
    public CommunityHotPresenter(CommunityHotContract.Model model, CommunityHotContract.View rootView) {
        super(model, rootView);
    }

    /** moduleId 0 = every board, userId 0 = every author. */
    public void getArticleBean(int current, int size, int moduleId, String keyword, int userId) {
        call(mModel.getArticleBean(current, size, moduleId, keyword, userId), mRootView::getArticleBeanSuccess);
    }
}
