/*
 * Fetches four data sets, FotTeamHistoryBean, BasTeamHistoryBean, FotBattleBean and BasBattleBean,
 * each by posting the caller's body to CompetitionService. Every method obtains the service from
 * the repository manager and returns its Observable directly. It adds no mapping, caching or error
 * handling, so whoever subscribes owns threading and errors.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.BallMaterialContract;
import com.example.zhugeyouliao.mvp.model.api.service.CompetitionService;
import com.example.zhugeyouliao.mvp.model.bean.BasBattleBean;
import com.example.zhugeyouliao.mvp.model.bean.BasTeamHistoryBean;
import com.example.zhugeyouliao.mvp.model.bean.FotBattleBean;
import com.example.zhugeyouliao.mvp.model.bean.FotTeamHistoryBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.RequestBody;

@FragmentScope
public class BallMaterialModel extends BaseModel implements BallMaterialContract.Model {

    /**
     * BaseModel keeps the injected manager as mRepositoryManager, which every method below relies
     * on.
     */
    @Inject
    public BallMaterialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FotTeamHistoryBean>> getFotTeamHistoryBean(RequestBody body) {
        // The returned Retrofit Observable is cold, so no request leaves until something
        // subscribes to it.
        return mRepositoryManager.obtainRetrofitService(CompetitionService.class).getFotTeamHistoryBean(body);
    }

    @Override
    public Observable<BaseResponse<BasTeamHistoryBean>> getBasTeamHistoryBean(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CompetitionService.class).getBasTeamHistoryBean(body);
    }

    @Override
    public Observable<BaseResponse<FotBattleBean>> getFotBattleBean(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CompetitionService.class).getFotBattleBean(body);
    }

    @Override
    public Observable<BaseResponse<BasBattleBean>> getBasBattleBean(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CompetitionService.class).getBasBattleBean(body);
    }
}
