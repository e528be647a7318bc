package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MyParticipationGambitContract;
import com.example.zhugeyouliao.mvp.model.bean.MyJionArticleBean;
import com.example.zhugeyouliao.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Loads one page of the articles the user commented on. */
@ActivityScope
public class MyParticipationGambitPresenter extends BasePresenter<MyParticipationGambitContract.Model, MyParticipationGambitContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    public MyParticipationGambitPresenter(MyParticipationGambitContract.Model model, MyParticipationGambitContract.View rootView) {
        super(model, rootView);
    }
    public void getMyJionArticle(int current, int size, int userId) {
        mModel.getMyJionArticle(current, size, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyJionArticleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyJionArticleBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getMyJionArticleSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
