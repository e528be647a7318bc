package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MyPublishGambitContract;
import com.example.zhugeyouliao.mvp.model.bean.ArticleBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.example.zhugeyouliao.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Loads the articles the user published and deletes one. */
@ActivityScope
public class MyPublishGambitPresenter extends BasePresenter<MyPublishGambitContract.Model, MyPublishGambitContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    public MyPublishGambitPresenter(MyPublishGambitContract.Model model, MyPublishGambitContract.View rootView) {
        super(model, rootView);
    }
    public void getArticleBean(int current, int size, int moduleId, String keyword, int userId) {
        mModel.getArticleBean(current, size, moduleId, keyword, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getArticleBeanSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
    public void deleteArticle(int articleId, int userId) {
        mModel.deleteArticle(articleId, userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SimpleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SimpleBean> response) {
                        if (response.isSuccess()) {
                            mRootView.deleteArticleSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
