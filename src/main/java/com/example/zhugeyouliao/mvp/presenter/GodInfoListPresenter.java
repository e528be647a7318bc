package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.GodInfoListContract;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.model.bean.R_MaterialForecastBean;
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
 * One expert's forecasts of one sport.
 */
@FragmentScope
public class GodInfoListPresenter extends BasePresenter<GodInfoListContract.Model, GodInfoListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    public GodInfoListPresenter(GodInfoListContract.Model model, GodInfoListContract.View rootView) {
        super(model, rootView);
    }
    public void getGodInfoForecast(int current, int size, int type, int godId) {
        R_MaterialForecastBean data = new R_MaterialForecastBean(current, size, type, godId);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
        mModel.getGodInfoForecast(requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ForecastListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ForecastListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getGodForecastSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
