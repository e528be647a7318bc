/*
 * Loads four kinds of match history for one fragment's view: a team's past football or basketball
 * games, and head-to-head football or basketball battles between two teams. Each public method
 * packs its arguments into a request bean and serialises it with Gson into a JSON body. It then
 * asks the model for an observable, applies the shared scheduler transform bound to the view, and
 * subscribes. A successful response passes its data to a sport-specific view callback, any other
 * response shows its message, and stream errors go to the injected error handler. The four
 * requests share no state and can be called in any order.
 */
package com.example.zhugeyouliao.mvp.presenter;

import android.app.Application;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.BallMaterialContract;
import com.example.zhugeyouliao.mvp.model.bean.BasBattleBean;
import com.example.zhugeyouliao.mvp.model.bean.BasTeamHistoryBean;
import com.example.zhugeyouliao.mvp.model.bean.FotBattleBean;
import com.example.zhugeyouliao.mvp.model.bean.FotTeamHistoryBean;
import com.example.zhugeyouliao.mvp.model.bean.R_BasBattleBean;
import com.example.zhugeyouliao.mvp.model.bean.R_BasTeamHistoryBean;
import com.example.zhugeyouliao.mvp.model.bean.R_FotBattleBean;
import com.example.zhugeyouliao.mvp.model.bean.R_FotTeamHistoryBean;
import com.example.zhugeyouliao.utils.RxUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Dagger keeps one presenter per fragment-scoped component, so the injected fields below live as
 * long as that fragment's component.
 */
@FragmentScope
public class BallMaterialPresenter extends BasePresenter<BallMaterialContract.Model, BallMaterialContract.View> {
    /**
     * Dagger fills this by field injection after the constructor returns, so it is still null
     * inside the constructor. Each request's subscriber is built with it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    public BallMaterialPresenter(BallMaterialContract.Model model, BallMaterialContract.View rootView) {
        // Hands the model and view to the base presenter, which exposes them as mModel and
        // mRootView for the request methods.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared only after the base teardown has run. Every request method
        // reads mErrorHandler, so none of them should be started after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * current, size and host pass through unchanged. No paging arithmetic or range check
     * happens here.
     */
    public void getFotTeamHistoryBean(int current, int size, String teamId, int host, String matchId, String matchName) {
        R_FotTeamHistoryBean data = new R_FotTeamHistoryBean(current, size,teamId, host, matchId, matchName);
        // Logs every request field joined by slashes before the body is built; for example,
        // current 1 and size 10 appear first as 1/10/.
        LogUtils.debugInfo("测试这里发出的数据是" + current + "/" + size + "/" + teamId + "/" + host + "/" + matchId + "/" + matchName);
        // A fresh Gson turns the bean into a JSON string, which is sent with a UTF-8 JSON media
        // type rather than encoded as form fields.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
        mModel.getFotTeamHistoryBean(requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FotTeamHistoryBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FotTeamHistoryBean> fotTeamHistoryBeanBaseResponse) {
                        // isSuccess picks the branch, so getFothistorySuccess is reached only with
                        // data from a successful response.
                        if (fotTeamHistoryBeanBaseResponse.isSuccess()){
                            mRootView.getFothistorySuccess(fotTeamHistoryBeanBaseResponse.getData());
                        }else{
                            // This branch handles a response that arrived but is not successful.
                            // Transport and parse errors skip onNext and are handled by
                            // mErrorHandler.
                            mRootView.showMessage(fotTeamHistoryBeanBaseResponse.getMessage());
                        }
                    }
                });
    }

    public void getBasTeamHistoryBean(int current, int size, String teamId, int host, String matchId, String matchName) {
        // Takes the same parameters in the same order as the football history request, but builds
        // the basketball bean and calls the basketball model method.
        R_BasTeamHistoryBean data = new R_BasTeamHistoryBean(current,size,teamId,host,matchId,matchName);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
        mModel.getBasTeamHistoryBean(requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BasTeamHistoryBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BasTeamHistoryBean> basTeamHistoryBeanBaseResponse) {
                        if (basTeamHistoryBeanBaseResponse.isSuccess()){
                            // Success goes to getBashistorySuccess, not to the football callback,
                            // even though the request shape is identical.
                            mRootView.getBashistorySuccess(basTeamHistoryBeanBaseResponse.getData());
                        }else {
                            mRootView.showMessage(basTeamHistoryBeanBaseResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as the history requests, except the battle beans take both teams and no host.
     */
    public void getFotBattleBean(int current, int size, String teamA, String teamB, String matchId) {
        // teamA and teamB are passed in that order, so swapping them at the call site swaps them
        // in the request body.
        R_FotBattleBean data = new R_FotBattleBean(current,size,teamA,teamB,matchId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
        mModel.getFotBattleBean(requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FotBattleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FotBattleBean> fotBattleBeanBaseResponse) {
                        if (fotBattleBeanBaseResponse.isSuccess()){
                            // Only a successful response reaches getFotbattleSuccess; otherwise
                            // the server message is shown.
                            mRootView.getFotbattleSuccess(fotBattleBeanBaseResponse.getData());
                        }else {
                            mRootView.showMessage(fotBattleBeanBaseResponse.getMessage());
                        }
                    }
                });
    }

    public void getBasBattleBean(int current, int size, String teamA, String teamB, String matchId) {
        // Mirrors the football battle request, but calls the basketball model method and delivers
        // to getBasbattleSuccess.
        R_BasBattleBean data = new R_BasBattleBean(current,size,teamA,teamB,matchId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
        mModel.getBasBattleBean(requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BasBattleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BasBattleBean> basBattleBeanBaseResponse) {
                        if (basBattleBeanBaseResponse.isSuccess()){
                            mRootView.getBasbattleSuccess(basBattleBeanBaseResponse.getData());
                        }else {
                            mRootView.showMessage(basBattleBeanBaseResponse.getMessage());
                        }
                    }
                });
    }
}
