package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.ManageMineModeulContract;
import com.example.zhugeyouliao.mvp.model.api.service.CommunityService;
import com.example.zhugeyouliao.mvp.model.bean.CommunityModuelBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class ManageMineModeulModel extends BaseModel implements ManageMineModeulContract.Model {

    @Inject
    public ManageMineModeulModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<CommunityModuelBean.ChildModuleBean>>> getMyCommunityModuel(int userId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).getMyCommunityModuel(userId);
    }

    @Override
    public Observable<BaseResponse<SimpleBean>> likemodeul(String userId, int moduleId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).likemodeul(userId, moduleId);
    }
}
