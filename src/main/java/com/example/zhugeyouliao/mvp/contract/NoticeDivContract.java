/*
 * Declares one request for a NoticeListBean by userId and an int type, and the View callback that
 * receives the list.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.NoticeListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NoticeDivContract {
    interface View extends IView {
        void getNoticeListSuccess(NoticeListBean record);
    }
    interface Model extends IModel {
        Observable<BaseResponse<NoticeListBean>> getNoticeList(String userId, int type);
    }
}
