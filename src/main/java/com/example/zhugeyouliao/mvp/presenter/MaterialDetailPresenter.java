package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MaterialDetailContract;
import com.example.zhugeyouliao.mvp.model.bean.GodinfoBean;
import com.example.zhugeyouliao.mvp.model.bean.MaterialDetailBean;
import com.example.zhugeyouliao.mvp.model.bean.R_ReportBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.example.zhugeyouliao.utils.RxUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The analysis detail, its author's info, follow of the author and report of the analysis.
 */
@ActivityScope
public class MaterialDetailPresenter extends BasePresenter<MaterialDetailContract.Model, MaterialDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    public MaterialDetailPresenter(MaterialDetailContract.Model model, MaterialDetailContract.View rootView) {
        super(model, rootView);
    }
    public void getMaterialDetail(String userId, String gfId) {
        mModel.getMaterialDetail(userId, gfId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MaterialDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MaterialDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getMaterialDetailSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
    public void getgodinfo(String godId, String userId) {
        mModel.getgodinfo(godId, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GodinfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GodinfoBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getgodinfoSuccess(response.getData());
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
    public void report(int godId, int userId, int type, String content, String typeStr) {
        R_ReportBean data = new R_ReportBean(userId, godId, type, content, typeStr);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
        mModel.report(requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SimpleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SimpleBean> response) {
                        if (response.isSuccess()) {
                            mRootView.reportSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
