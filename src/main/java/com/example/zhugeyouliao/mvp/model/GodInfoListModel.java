/*
 * Fetches a ForecastListBean by posting the given body to MaterialService.getGodInfoForecast and
 * returning that Observable unchanged, within fragment scope.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.GodInfoListContract;
import com.example.zhugeyouliao.mvp.model.api.service.MaterialService;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import javax.inject.Inject;
import io.reactivex.Observable;
import okhttp3.RequestBody;

@FragmentScope
public class GodInfoListModel extends BaseModel implements GodInfoListContract.Model {
    @Inject
    public GodInfoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<ForecastListBean>> getGodInfoForecast(RequestBody body) {
        // No request goes out until the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(MaterialService.class).getGodInfoForecast(body);
    }
}
