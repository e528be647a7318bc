/*
 * Serves the forecasts of one match. getGodForecast pages them through the shared call path, while
 * the paid check and the purchase subscribe by hand. They do so because a non-success answer means
 * something different for each: the check sends it to getpayNoSuccess along with the price, and
 * the purchase shows the server message. Transport errors go to mErrorHandler through
 * ErrorHandleSubscriber, and then neither view callback runs.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MatchesContract;
import com.example.zhugeyouliao.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/** The forecasts of one match, the paid check of one of them and its purchase. */
@FragmentScope
public class MatchesPresenter extends RequestPresenter<MatchesContract.Model, MatchesContract.View> {

    @Inject
    public MatchesPresenter(MatchesContract.Model model, MatchesContract.View rootView) {
        super(model, rootView);
    }

    public void getGodForecast(int current, int size, int type, String matchId, int sort) {
        call(mModel.getGodForecast(current, size, type, matchId, sort), mRootView::getGodForecast);
    }

    /** Only userId and gfId are sent; godId and buyIntegral travel back to the view. */
    public void getpayOrNot(String godId, String userId, String gfId, String buyIntegral) {
        // This subscribes directly rather than through call, because a non-success answer here is
        // an outcome for the view, not a message to show.
        mModel.getpayOrNot(userId, gfId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getpayOrNotSuccess(godId, gfId);
                        } else {
                            // buyIntegral is never read here; it is carried in the closure so the
                            // view receives it with the refused check.
                            mRootView.getpayNoSuccess(godId, gfId, buyIntegral);
                        }
                    }
                });
    }

    public void buy(String godId, String userId, String gfId) {
        // godId is not sent; only userId and gfId reach the model. godId is echoed to buySuccess
        // with gfId so the view can tell which forecast was bought.
        mModel.buy(userId, gfId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.buySuccess(godId, gfId);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
