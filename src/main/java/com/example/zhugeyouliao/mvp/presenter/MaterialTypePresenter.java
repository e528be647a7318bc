/*
 * Serves the forecast list of one sport plus the paid check and purchase of one forecast. The list
 * goes through RequestPresenter.call with a JSON body. The check and the purchase subscribe by
 * hand because their non-success answers are handled differently: a refused check goes to
 * getpayNoSuccess with the price, and a refused purchase shows the server message. These two
 * follow the same steps as in MatchesPresenter.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MaterialTypeContract;
import com.example.zhugeyouliao.mvp.model.bean.R_MaterialForecastBean;
import com.example.zhugeyouliao.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The forecasts of one sport, the pay check and the purchase of one of them.
 */
@FragmentScope
public class MaterialTypePresenter extends RequestPresenter<MaterialTypeContract.Model, MaterialTypeContract.View> {
    @Inject
    public MaterialTypePresenter(MaterialTypeContract.Model model, MaterialTypeContract.View rootView) {
        super(model, rootView);
    }
    public void getMaterialForecast(int current, int size, int type) {
        // The fourth field, godId in GodInfoListPresenter, is 0 here because this list is not tied
        // to one expert.
        R_MaterialForecastBean data = new R_MaterialForecastBean(current, size, type, 0);
        call(mModel.getMaterialForecast(json(data)), mRootView::getForecastSuccess);
    }
    public void getpayOrNot(String godId, String userId, String gfId, String buyIntegral) {
        // Only userId and gfId are sent; godId and buyIntegral stay in the closure and return to
        // the view with the answer.
        mModel.getpayOrNot(userId, gfId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getpayOrNotSuccess(godId, gfId);
                        } else {
                            // A non-success answer is not shown as an error; it is routed to
                            // getpayNoSuccess with the unread buyIntegral.
                            mRootView.getpayNoSuccess(godId, gfId, buyIntegral);
                        }
                    }
                });
    }
    public void buy(String godId, String userId, String gfId) {
        // godId is echoed to buySuccess but never sent to the model.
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
