/*
 * Backs a fragment that lists experts and lets the user follow one. The list comes from
 * CommonService with a body the caller builds. The follow request is a form post of two ids.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.RedmanSubContract;
import com.example.zhugeyouliao.mvp.model.api.service.CommonService;
import com.example.zhugeyouliao.mvp.model.bean.GodListBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.RequestBody;

@FragmentScope
public class RedmanSubModel extends BaseModel implements RedmanSubContract.Model {

    @Inject
    public RedmanSubModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GodListBean>> getGodListBean(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGodListBean(body);
    }

    @Override
    public Observable<BaseResponse<SimpleBean>> doUserFollow(String userId, String godId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doUserFollow(userId, godId);
    }
}
