/*
 * Asks MainService for a VersionBean, passing the app name and version name through unchanged, and
 * returns the Observable for a presenter to subscribe to.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MainContract;
import com.example.zhugeyouliao.mvp.model.api.service.MainService;
import com.example.zhugeyouliao.mvp.model.bean.VersionBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both strings go out as given, with no null or empty check here.
     */
    @Override
    public Observable<BaseResponse<VersionBean>> getVersionBean(String appName, String versionName) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).getVersionBean(appName, versionName);
    }
}
