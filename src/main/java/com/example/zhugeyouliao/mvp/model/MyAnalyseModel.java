/*
 * Lists the current user's own forecasts page by page and deletes one of them, both through
 * MineService form posts. No paging state is held here, so the caller passes current and size on
 * every call.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MyAnalyseContract;
import com.example.zhugeyouliao.mvp.model.api.service.MineService;
import com.example.zhugeyouliao.mvp.model.bean.ForecastListBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class MyAnalyseModel extends BaseModel implements MyAnalyseContract.Model {
    @Inject
    public MyAnalyseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<ForecastListBean>> getMyForecast(int current, int size, int type, String keyword, int userId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getMyForecast(current, size, type, keyword, userId);
    }
    @Override
    public Observable<BaseResponse<SimpleBean>> deleteForecast(String gfId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).deleteForecast(gfId);
    }
}
