/*
 * Fetches the notices of one type for a user through RequestPresenter.call. The list data goes to
 * getNoticeListSuccess, and a refused answer only shows the server message.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.NoticeDivContract;
import com.jess.arms.di.scope.FragmentScope;

import javax.inject.Inject;

/** Loads the notices of one type for the user. */
@FragmentScope
public class NoticeDivPresenter extends RequestPresenter<NoticeDivContract.Model, NoticeDivContract.View> {
    @Inject
    public NoticeDivPresenter(NoticeDivContract.Model model, NoticeDivContract.View rootView) {
        super(model, rootView);
    }
    public void getNoticeList(String userId, int type) {
        call(mModel.getNoticeList(userId, type), mRootView::getNoticeListSuccess);
    }
}
