/*
 * Loads a page of the god list for a fragment. The arguments become a JSON request body, and the
 * model's observable gets the shared scheduler transform bound to the view. The result is
 * delivered to getGodlistSuccess or shown as a message, and stream errors go to the injected error
 * handler.
 */
package com.example.zhugeyouliao.mvp.presenter;

import android.app.Application;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MaterialContract;
import com.example.zhugeyouliao.mvp.model.bean.GodListBean;
import com.example.zhugeyouliao.mvp.model.bean.R_GodListBean;
import com.example.zhugeyouliao.utils.RxUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@FragmentScope
public class MaterialPresenter extends BasePresenter<MaterialContract.Model, MaterialContract.View> {
    /**
     * Injected into the field after construction; every subscriber that getGodListBean creates
     * uses it.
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
    public MaterialPresenter(MaterialContract.Model model, MaterialContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown, so getGodListBean should not be called once onDestroy
        // has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Arguments go to the bean in the same order the bean constructor takes them.
     */
    public void getGodListBean(int current, int size, int userId, String keyword, int isRecom,int sort) {
        R_GodListBean data = new R_GodListBean(current, size, userId, keyword, isRecom,sort);
        // A new Gson turns the bean into JSON, which is sent with a UTF-8 JSON media type.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
        mModel.getGodListBean(requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GodListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GodListBean> godListBeanBaseResponse) {
                        if (godListBeanBaseResponse.isSuccess()){
                            mRootView.getGodlistSuccess(godListBeanBaseResponse.getData());
                        }else {
                            // On a non-success response getGodlistSuccess is not called; only the
                            // server message is shown.
                            mRootView.showMessage(godListBeanBaseResponse.getMessage());
                        }
                    }
                });
    }
}
