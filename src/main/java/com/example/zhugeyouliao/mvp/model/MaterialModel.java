/*
 * Supplies the experts list to a fragment-scoped presenter by passing a ready request body to
 * CommonService.getGodListBean. This model adds nothing to the request: the caller builds the
 * body, content type included, and sends it by subscribing to the result.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.MaterialContract;
import com.example.zhugeyouliao.mvp.model.api.service.CommonService;
import com.example.zhugeyouliao.mvp.model.bean.GodListBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import javax.inject.Inject;
import io.reactivex.Observable;
import okhttp3.RequestBody;

@FragmentScope
public class MaterialModel extends BaseModel implements MaterialContract.Model {
    @Inject
    public MaterialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<GodListBean>> getGodListBean(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGodListBean(body);
    }
}
