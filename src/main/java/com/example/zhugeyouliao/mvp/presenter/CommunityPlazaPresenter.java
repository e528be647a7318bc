/*
 * Loads two board lists for one user: every board, and the user's own boards. Each is a separate
 * request through RequestPresenter.call, so they may be issued in any order, and each answer
 * reaches its own view callback.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.CommunityPlazaContract;

import javax.inject.Inject;

public class CommunityPlazaPresenter extends RequestPresenter<CommunityPlazaContract.Model, CommunityPlazaContract.View> {
    @Inject
    public CommunityPlazaPresenter(CommunityPlazaContract.Model model, CommunityPlazaContract.View rootView) {
        super(model, rootView);
    }

    public void getCommunityModuel(int userId) {
        call(mModel.getCommunityModuel(userId), mRootView::getCommunityModuelSuccess);
    }

    public void getMyCommunityModuel(int userId) {
        call(mModel.getMyCommunityModuel(userId), mRootView::getMyCommunityModuelSuccess);
    }
}
