/*
 * Drives one activity's view of a single god record identified by god_id: loading its details,
 * following it and filing a report about it. Each method asks the model for an observable, applies
 * the shared scheduler transform bound to the view, and subscribes with an error-handling
 * subscriber. Successful responses go to a matching view callback with their data, unsuccessful
 * ones show the server message, and stream errors go to the injected error handler. Only the
 * report call builds a JSON body; the other two pass their ids straight to the model.
 */
package com.example.zhugeyouliao.mvp.presenter;

import android.app.Application;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.GodInfoActivityContract;
import com.example.zhugeyouliao.mvp.model.bean.GodinfoBean;
import com.example.zhugeyouliao.mvp.model.bean.R_ReportBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.example.zhugeyouliao.utils.RxUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Scoped to the activity component, so one presenter serves the activity for its lifetime.
 */
@ActivityScope
public class GodInfoActivityPresenter extends BasePresenter<GodInfoActivityContract.Model, GodInfoActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    public GodInfoActivityPresenter(GodInfoActivityContract.Model model, GodInfoActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base teardown. All three requests read mErrorHandler,
        // so none should be started after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void doUserFollow(String user_id,String god_id) {
        // Both ids go to the model as strings, with no request body. The result arrives as a
        // SimpleBean for followSuccess.
        mModel.doUserFollow(user_id, god_id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SimpleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SimpleBean> doUserFollowBeanBaseResponse) {
                        if (doUserFollowBeanBaseResponse.isSuccess()){
                            mRootView.followSuccess(doUserFollowBeanBaseResponse.getData());
                        }else {
                            mRootView.showMessage(doUserFollowBeanBaseResponse.getMessage());
                        }
                    }
                });
    }

    public void report(int god_id,int user_id, int type, String content, String type_str) {
        // This method takes god_id before user_id, but the bean receives user_id first. Callers
        // must therefore pass the ids in this method's order, not the bean's.
        R_ReportBean data = new R_ReportBean(user_id,god_id,type,content,type_str);
        // Serialised with a fresh Gson and sent as a UTF-8 JSON body.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
        mModel.report(requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SimpleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SimpleBean> reportBeanBaseResponse) {
                        if (reportBeanBaseResponse.isSuccess()){
                            mRootView.reportSuccess(reportBeanBaseResponse.getData());
                        }else{
                            mRootView.showMessage(reportBeanBaseResponse.getMessage());
                        }
                    }
                });
    }

    public void getgodinfo(String god_id,String user_id) {
        // Here the arguments go god_id first, then user_id, which is the reverse of doUserFollow's
        // parameter order.
        mModel.getgodinfo(god_id, user_id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GodinfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GodinfoBean> godinfoBeanBaseResponse) {
                        if (godinfoBeanBaseResponse.isSuccess()){
                            // Only a successful response reaches getgodinfoSuccess; otherwise only
                            // its message is shown.
                            mRootView.getgodinfoSuccess(godinfoBeanBaseResponse.getData());
                        }else {
                            mRootView.showMessage(godinfoBeanBaseResponse.getMessage());
                        }
                    }
                });
    }
}
