package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.CommunityPlazaContract;
import com.example.zhugeyouliao.mvp.model.api.service.CommunityService;
import com.example.zhugeyouliao.mvp.model.bean.CommunityModuelBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class CommunityPlazaModel extends BaseModel implements CommunityPlazaContract.Model {

    @Inject
    public CommunityPlazaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<CommunityModuelBean>>> getCommunityModuel(int userId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).getCommunityModuel(userId);
    }

    @Override
    public Observable<BaseResponse<List<CommunityModuelBean.ChildModuleBean>>> getMyCommunityModuel(int userId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).getMyCommunityModuel(userId);
    }
}
