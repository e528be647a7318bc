/*
 * Fetches the detail of one forecast for a user through MaterialService, building on
 * GodInfoActivityModel, whose inherited repository manager supplies the Retrofit service. Dagger
 * creates one instance per activity scope, and no request is sent until the presenter subscribes
 * to the returned Observable.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MaterialDetailContract;
import com.example.zhugeyouliao.mvp.model.api.service.MaterialService;
import com.example.zhugeyouliao.mvp.model.bean.MaterialDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class MaterialDetailModel extends GodInfoActivityModel implements MaterialDetailContract.Model {
    @Inject
    public MaterialDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<MaterialDetailBean>> getMaterialDetail(String userId, String gfId) {
        return mRepositoryManager.obtainRetrofitService(MaterialService.class).getMaterialDetail(userId, gfId);
    }
}
