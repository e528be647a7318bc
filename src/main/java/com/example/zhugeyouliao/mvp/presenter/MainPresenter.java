/*
 * Runs the main screen's version check through RequestPresenter.call. The app name and current
 * version name are passed unchanged, the returned data goes to getVersionBeanSuccess, and a
 * refused check only shows the server message.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.MainContract;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class MainPresenter extends RequestPresenter<MainContract.Model, MainContract.View> {

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks the server whether a newer version of this app is there.
     */
    public void getVersionBean(String appName, String versionName) {
        call(mModel.getVersionBean(appName, versionName), mRootView::getVersionBeanSuccess);
    }
}
