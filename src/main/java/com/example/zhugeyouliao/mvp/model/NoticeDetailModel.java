/*
 * Loads one notice by its numeric id through MineService for an activity-scoped presenter. The
 * reply carries a single NoticeListBean.NoticeBean, the same item type that NoticeDivModel
 * receives inside a NoticeListBean, so the list and detail screens share one item class.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.NoticeDetailContract;
import com.example.zhugeyouliao.mvp.model.api.service.MineService;
import com.example.zhugeyouliao.mvp.model.bean.NoticeListBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class NoticeDetailModel extends BaseModel implements NoticeDetailContract.Model {
    @Inject
    public NoticeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<NoticeListBean.NoticeBean>> getNoticeDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getNoticeDetail(id);
    }
}
