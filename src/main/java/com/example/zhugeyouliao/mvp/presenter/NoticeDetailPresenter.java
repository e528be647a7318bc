/*
 * Fetches a single notice by its int id through RequestPresenter.call and hands the data to
 * getNoticeDetailSuccess. A refused answer only shows the server message.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.NoticeDetailContract;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

/** Loads one notice. */
@ActivityScope
public class NoticeDetailPresenter extends RequestPresenter<NoticeDetailContract.Model, NoticeDetailContract.View> {
    @Inject
    public NoticeDetailPresenter(NoticeDetailContract.Model model, NoticeDetailContract.View rootView) {
        super(model, rootView);
    }
    public void getNoticeDetail(int id) {
        call(mModel.getNoticeDetail(id), mRootView::getNoticeDetailSuccess);
    }
}
