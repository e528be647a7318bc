/*
 * Fetches the notices of one user and one type through MineService for a fragment-scoped
 * presenter. userId is posted as a String and type as an int form field. Each item in the reply is
 * of the NoticeBean type that NoticeDetailModel fetches singly by id.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.NoticeDivContract;
import com.example.zhugeyouliao.mvp.model.api.service.MineService;
import com.example.zhugeyouliao.mvp.model.bean.NoticeListBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class NoticeDivModel extends BaseModel implements NoticeDivContract.Model {
    @Inject
    public NoticeDivModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<NoticeListBean>> getNoticeList(String userId, int type) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getNoticeList(userId, type);
    }
}
