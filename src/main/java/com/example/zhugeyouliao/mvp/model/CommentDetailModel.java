package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.CommentDetailContract;
import com.example.zhugeyouliao.mvp.model.api.service.CommonService;
import com.example.zhugeyouliao.mvp.model.api.service.CommunityService;
import com.example.zhugeyouliao.mvp.model.bean.CommentBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.RequestBody;

@ActivityScope
public class CommentDetailModel extends BaseModel implements CommentDetailContract.Model {

    @Inject
    public CommentDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<SimpleBean>> likeremark(String arId, String userId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).likeremark(arId, userId);
    }

    @Override
    public Observable<BaseResponse<CommentBean>> addcommentchild(int userId, int articleId, String content, String parentId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).addcommentchild(userId, articleId, content, parentId);
    }

    @Override
    public Observable<BaseResponse<SimpleBean>> deleteRemark(String arId) {
        return mRepositoryManager.obtainRetrofitService(CommunityService.class).deleteRemark(arId);
    }

    @Override
    public Observable<BaseResponse<SimpleBean>> report(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).report(body);
    }
}
