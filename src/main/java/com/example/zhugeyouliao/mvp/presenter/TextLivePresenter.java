package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.TextLiveContract;
import com.example.zhugeyouliao.mvp.model.bean.WordLiveBean;
import com.example.zhugeyouliao.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The text-live lines of one match. */
@FragmentScope
public class TextLivePresenter extends BasePresenter<TextLiveContract.Model, TextLiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public TextLivePresenter(TextLiveContract.Model model, TextLiveContract.View rootView) {
        super(model, rootView);
    }

    public void getWordLive(String matchId) {
        mModel.getWordLive(matchId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WordLiveBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<WordLiveBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getWordLiveSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
