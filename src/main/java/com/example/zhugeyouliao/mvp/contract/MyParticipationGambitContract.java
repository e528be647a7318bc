/*
 * Declares one request for a MyJionArticleBean, taking current, size and userId, and the View
 * callback that receives it.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.MyJionArticleBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyParticipationGambitContract {
    interface View extends IView {
        void getMyJionArticleSuccess(MyJionArticleBean myJionArticleBean);
    }
    interface Model extends IModel {
        Observable<BaseResponse<MyJionArticleBean>> getMyJionArticle(int current, int size, int userId);
    }
}
