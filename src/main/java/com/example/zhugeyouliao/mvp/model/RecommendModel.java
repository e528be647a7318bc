/*
 * Loads the home banner list for a fragment-scoped presenter. getBannerList posts to HomeService
 * with no body or parameters and emits one BaseResponse that wraps a list of BannerBean. Nothing
 * here guarantees that list is non-null or non-empty, so callers check it before use.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.RecommendContract;
import com.example.zhugeyouliao.mvp.model.api.service.HomeService;
import com.example.zhugeyouliao.mvp.model.bean.BannerBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class RecommendModel extends BaseModel implements RecommendContract.Model {

    @Inject
    public RecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<BannerBean>>> getBannerList() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getBannerList();
    }
}
