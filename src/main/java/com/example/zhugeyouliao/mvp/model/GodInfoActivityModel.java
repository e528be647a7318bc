/*
 * Supplies the profile requests: getgodinfo comes from MaterialService, while follow and report go
 * through CommonService. Each method obtains its service from the repository manager and returns
 * the Observable unchanged. MaterialDetailContract.Model extends this contract's Model, so changes
 * here reach that screen too.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.GodInfoActivityContract;
import com.example.zhugeyouliao.mvp.model.api.service.CommonService;
import com.example.zhugeyouliao.mvp.model.api.service.MaterialService;
import com.example.zhugeyouliao.mvp.model.bean.GodinfoBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import javax.inject.Inject;
import io.reactivex.Observable;
import okhttp3.RequestBody;

@ActivityScope
public class GodInfoActivityModel extends BaseModel implements GodInfoActivityContract.Model {
    @Inject
    public GodInfoActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<GodinfoBean>> getgodinfo(String godId, String userId) {
        // Takes godId before userId, the reverse of doUserFollow's order, so swapping the
        // arguments would compile but send the wrong ids.
        return mRepositoryManager.obtainRetrofitService(MaterialService.class).getgodinfo(godId, userId);
    }
    @Override
    public Observable<BaseResponse<SimpleBean>> doUserFollow(String userId, String godId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).doUserFollow(userId, godId);
    }
    @Override
    public Observable<BaseResponse<SimpleBean>> report(RequestBody body) {
        // Calls the same CommonService.report that CommunityModel uses for community reports.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).report(body);
    }
}
