package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.NoticeDivContract;
import com.example.zhugeyouliao.mvp.model.bean.NoticeListBean;
import com.example.zhugeyouliao.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Loads the notices of one type for the user. */
@FragmentScope
public class NoticeDivPresenter extends BasePresenter<NoticeDivContract.Model, NoticeDivContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    public NoticeDivPresenter(NoticeDivContract.Model model, NoticeDivContract.View rootView) {
        super(model, rootView);
    }
    public void getNoticeList(String userId, int type) {
        mModel.getNoticeList(userId, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NoticeListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NoticeListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getNoticeListSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
