package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.RedmanSubContract;
import com.example.zhugeyouliao.mvp.model.bean.GodListBean;
import com.example.zhugeyouliao.mvp.model.bean.R_GodListBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.example.zhugeyouliao.utils.RxUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The experts ranking of one sort, a page at a time, and follow/unfollow of an expert.
 */
@FragmentScope
public class RedmanSubPresenter extends BasePresenter<RedmanSubContract.Model, RedmanSubContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public RedmanSubPresenter(RedmanSubContract.Model model, RedmanSubContract.View rootView) {
        super(model, rootView);
    }

    public void getGodListBean(int load, int pageNum, int isRecom, String keyword, int pageSize, int gametype) {
        R_GodListBean data = new R_GodListBean(load, pageNum, isRecom, keyword, pageSize, gametype);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
        mModel.getGodListBean(requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GodListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GodListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getGodlistSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void doUserFollow(String userId, String godId) {
        mModel.doUserFollow(userId, godId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SimpleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SimpleBean> response) {
                        if (response.isSuccess()) {
                            mRootView.followSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
