package com.example.zhugeyouliao.mvp.presenter;

import android.app.Application;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.CommunityPlazaContract;
import com.example.zhugeyouliao.mvp.model.bean.CommunityModuelBean;
import com.example.zhugeyouliao.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class CommunityPlazaPresenter extends BasePresenter<CommunityPlazaContract.Model, CommunityPlazaContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public CommunityPlazaPresenter(CommunityPlazaContract.Model model, CommunityPlazaContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void getCommunityModuel(int userId) {
        mModel.getCommunityModuel(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommunityModuelBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CommunityModuelBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getCommunityModuelSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void getMyCommunityModuel(int userId) {
        mModel.getMyCommunityModuel(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommunityModuelBean.ChildModuleBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CommunityModuelBean.ChildModuleBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getMyCommunityModuelSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
