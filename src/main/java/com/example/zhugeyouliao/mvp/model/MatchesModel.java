/*
 * Gets the match forecast list from CompetitionService, while the pay check and purchase for one
 * forecast go through CommonService. Each method returns the service Observable unchanged, and no
 * request is sent before a subscription.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MatchesContract;
import com.example.zhugeyouliao.mvp.model.api.service.CommonService;
import com.example.zhugeyouliao.mvp.model.api.service.CompetitionService;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class MatchesModel extends BaseModel implements MatchesContract.Model {

    @Inject
    public MatchesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ForecastListBean>> getGodForecast(int current, int size, int type, String matchId, int sort) {
        return mRepositoryManager.obtainRetrofitService(CompetitionService.class).getGodForecast(current, size, type, matchId, sort);
    }

    @Override
    public Observable<BaseResponse> getpayOrNot(String userId, String gfId) {
        // Returns a raw BaseResponse with no typed payload, so the subscriber has to read the
        // outcome from the response itself.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getpayOrNot(userId, gfId);
    }

    @Override
    public Observable<BaseResponse> buy(String userId, String gfId) {
        // Takes the same userId and gfId pair as getpayOrNot.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).buy(userId, gfId);
    }
}
