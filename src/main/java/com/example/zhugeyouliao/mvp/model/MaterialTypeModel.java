/*
 * Backs a fragment that lists forecasts of one kind and lets the user pay for one. The forecast
 * list comes from MaterialService with a body the caller builds. The pay check and the purchase
 * are form posts to CommonService. The two calls are independent here, so the presenter keeps any
 * order between them.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MaterialTypeContract;
import com.example.zhugeyouliao.mvp.model.api.service.CommonService;
import com.example.zhugeyouliao.mvp.model.api.service.MaterialService;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import javax.inject.Inject;
import io.reactivex.Observable;
import okhttp3.RequestBody;

@FragmentScope
public class MaterialTypeModel extends BaseModel implements MaterialTypeContract.Model {
    @Inject
    public MaterialTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<ForecastListBean>> getMaterialForecast(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(MaterialService.class).getMaterialForecast(body);
    }
    @Override
    public Observable<BaseResponse> getpayOrNot(String userId, String gfId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getpayOrNot(userId, gfId);
    }
    @Override
    public Observable<BaseResponse> buy(String userId, String gfId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).buy(userId, gfId);
    }
}
