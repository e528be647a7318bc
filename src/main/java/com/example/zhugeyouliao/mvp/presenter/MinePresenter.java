/*
 * Loads the Mine tab profile with its own subscriber instead of RequestPresenter, because the view
 * must hear of every failure. It cannot use call, which would only show a message for a refused
 * answer and say nothing to the view on a transport error.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MineContract;
import com.example.zhugeyouliao.mvp.model.bean.MineBean;
import com.example.zhugeyouliao.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Loads the profile of the Mine tab; a refused or failed load goes to getMineDetailFail. */
@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    /**
     * Field-injected after the constructor runs, so it is null inside the constructor;
     * getMineDetail must not be called before injection completes.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }
    public void getMineDetail(String userId) {
        mModel.getMineDetail(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MineBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MineBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getMineDetailSuccess(response.getData());
                        } else {
                            mRootView.getMineDetailFail();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The super call passes the throwable to mErrorHandler first; the view is
                        // then told as well, so the same failure state is reached as for a refused
                        // answer.
                        super.onError(t);
                        mRootView.getMineDetailFail();
                    }
                });
    }
}
