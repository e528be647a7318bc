/*
 * Handles a fragment's forecast lists with four requests. Two paged requests fetch forecast lists
 * through different model calls, a third checks whether a user has paid for an item, and a fourth
 * buys it. The paged requests build a JSON body from a request bean using the injected Gson, while
 * the pay check and purchase pass userId and sbId directly. godId, and bonus in the pay check, are
 * never sent; they are only passed back to the view callbacks with the result. Every request
 * applies the shared scheduler transform bound to the view, and stream errors go to the injected
 * error handler.
 */
package com.example.zhugeyouliao.mvp.presenter;

import android.app.Application;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.RecomSubContract;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.model.bean.R_RecomForecastBean;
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
public class RecomSubPresenter extends BasePresenter<RecomSubContract.Model, RecomSubContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * This Gson is injected and reused for both paged request bodies instead of being created per
     * call.
     */
    @Inject
    Gson gson;
    @Inject
    public RecomSubPresenter(RecomSubContract.Model model, RecomSubContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // gson is left as is here, while the other injected fields are cleared. All four requests
        // read mErrorHandler, so none should start after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getForecastListBean(int current, int size, int userId,int type) {
        // The bean takes type before userId, which is the reverse of this method's parameters.
        // Its last argument is fixed at 521 on every call.
        R_RecomForecastBean data = new R_RecomForecastBean(current, size, type, userId,521);
        // Serialised with the injected gson and sent as a UTF-8 JSON body.
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(data));
        mModel.getForecastListBean(requestBody)
                .compose((RxUtils.applySchedulers(mRootView)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ForecastListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ForecastListBean> forecastListBeanBaseResponse) {
                        if (forecastListBeanBaseResponse.isSuccess()){
                            // Success delivers the list to getForecastListBeanSuccess;
                            // getForecastDown uses a separate callback for the same data type.
                            mRootView.getForecastListBeanSuccess(forecastListBeanBaseResponse.getData());
                        }else {
                            mRootView.showMessage(forecastListBeanBaseResponse.getMessage());
                        }
                    }
                });
    }

    public void getForecastDown(int current, int size, int userId,int type) {
        // Built exactly as in getForecastListBean, with the same argument swap and the same fixed
        // last value. Only the model call and the success callback differ.
        R_RecomForecastBean data = new R_RecomForecastBean(current, size, type, userId,521);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(data));
        mModel.getForecastDown(requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ForecastListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ForecastListBean> forecastListBeanBaseResponse) {
                        if (forecastListBeanBaseResponse.isSuccess()){
                            mRootView.getForecastDownSuccess(forecastListBeanBaseResponse.getData());
                        }else {
                            mRootView.showMessage(forecastListBeanBaseResponse.getMessage());
                        }
                    }
                });
    }

    public void getpayOrNot(String godId, String userId, String sbId,String bonus) {
        // godId and bonus are not sent; only userId and sbId reach the model.
        mModel.getpayOrNot(userId,sbId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Both branches call back the view. Success calls getpayOrNotSuccess with
                        // godId and sbId, and any other response calls getpayNoSuccess, which also
                        // receives bonus. The server message is never shown by this method.
                        if (baseResponse.isSuccess()){
                            mRootView.getpayOrNotSuccess(godId,sbId);
                        }else {
                            mRootView.getpayNoSuccess(godId,sbId,bonus);
                        }
                    }
                });
    }

    public void buy(String godId, String userId, String sbId) {
        // Only userId and sbId go to the model; godId is kept for the callback.
        mModel.buy(userId,sbId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            // A successful purchase passes godId and sbId to buySuccess instead of
                            // response data; on failure only the server message is shown.
                            mRootView.buySuccess(godId,sbId);
                        }else {
                            mRootView.showMessage(baseResponse.getMessage());
                        }
                    }
                });
    }
}
