/*
 * Loads the personal page data of one user from MineService for a fragment-scoped presenter. The
 * user id is posted as the form field userId. The returned Observable sends the request only when
 * subscribed and emits one response per subscription.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MineContract;
import com.example.zhugeyouliao.mvp.model.api.service.MineService;
import com.example.zhugeyouliao.mvp.model.bean.MineBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<MineBean>> getMineDetail(String userId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getMineDetail(userId);
    }
}
