/*
 * Loads the boards tied to one user and sends likemodeul for one board, each through
 * RequestPresenter.call. The list request takes the user id as an int, while likemodeul takes it
 * as a String.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.ManageMineModeulContract;

import javax.inject.Inject;

public class ManageMineModeulPresenter extends RequestPresenter<ManageMineModeulContract.Model, ManageMineModeulContract.View> {
    @Inject
    public ManageMineModeulPresenter(ManageMineModeulContract.Model model, ManageMineModeulContract.View rootView) {
        super(model, rootView);
    }

    public void getMyCommunityModuel(int userId) {
        call(mModel.getMyCommunityModuel(userId), mRootView::getMyCommunityModuelSuccess);
    }

    public void likemodeul(String userId, int moduleId) {
        call(mModel.likemodeul(userId, moduleId), mRootView::likemodeulSuccess);
    }
}
