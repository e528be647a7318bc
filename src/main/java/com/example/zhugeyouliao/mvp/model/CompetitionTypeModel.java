/*
 * Supplies four requests from CompetitionService and returns each Observable unchanged. Three list
 * calls take current and size and return FootballAllStatusBean, BasketAllStatusBean and
 * CompStatusBean; collectMatch takes one int match id and returns an Integer payload.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.CompetitionTypeContract;
import com.example.zhugeyouliao.mvp.model.api.service.CompetitionService;
import com.example.zhugeyouliao.mvp.model.bean.BasketAllStatusBean;
import com.example.zhugeyouliao.mvp.model.bean.CompStatusBean;
import com.example.zhugeyouliao.mvp.model.bean.FootballAllStatusBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class CompetitionTypeModel extends BaseModel implements CompetitionTypeContract.Model {

    @Inject
    public CompetitionTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FootballAllStatusBean>> getFootballAllStatus(int current, int size) {
        // Nothing is sent until the returned Observable is subscribed, and each subscription
        // issues its own request.
        return mRepositoryManager.obtainRetrofitService(CompetitionService.class).getFootballAllStatus(current, size);
    }

    @Override
    public Observable<BaseResponse<BasketAllStatusBean>> getBasketAllStatus(int current, int size) {
        return mRepositoryManager.obtainRetrofitService(CompetitionService.class).getBasketAllStatus(current, size);
    }

    @Override
    public Observable<BaseResponse<CompStatusBean>> getCompStatus(int current, int size) {
        return mRepositoryManager.obtainRetrofitService(CompetitionService.class).getCompStatus(current, size);
    }

    @Override
    public Observable<BaseResponse<Integer>> collectMatch(int matchId) {
        // The Integer payload is passed back as is; this model does not interpret it.
        return mRepositoryManager.obtainRetrofitService(CompetitionService.class).collectMatch(matchId);
    }
}
