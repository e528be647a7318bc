package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.CompetitionTypeContract;
import com.example.zhugeyouliao.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** Match list of one sport (1 football, 2 basketball, 3 esports) and the collect toggle of a match. */
@FragmentScope
public class CompetitionTypePresenter extends BasePresenter<CompetitionTypeContract.Model, CompetitionTypeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CompetitionTypePresenter(CompetitionTypeContract.Model model, CompetitionTypeContract.View rootView) {
        super(model, rootView);
    }

    public void getMatchList(int type, int current, int size) {
        if (type == 1) {
            request(mModel.getFootballAllStatus(current, size), bean -> mRootView.getMatchListSuccess(bean.getRecords()));
        } else if (type == 2) {
            request(mModel.getBasketAllStatus(current, size), bean -> mRootView.getMatchListSuccess(bean.getRecords()));
        } else {
            request(mModel.getCompStatus(current, size), bean -> mRootView.getMatchListSuccess(bean.getRecords()));
        }
    }

    public void collectMatch(int matchId, int position) {
        request(mModel.collectMatch(matchId), isCollection -> mRootView.collectSuccess(position, isCollection));
    }

    private <T> void request(Observable<BaseResponse<T>> observable, Consumer<T> onSuccess) {
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        if (response.isSuccess()) {
                            try {
                                onSuccess.accept(response.getData());
                            } catch (Exception e) {
                                onError(e);
                            }
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
