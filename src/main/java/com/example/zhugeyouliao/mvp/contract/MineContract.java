/*
 * Declares the request for a user's MineBean and both outcomes on the View: a success carrying the
 * bean, and a failure callback that carries no data.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.MineBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MineContract {
    interface View extends IView {
        void getMineDetailSuccess(MineBean data);
        void getMineDetailFail();
    }
    interface Model extends IModel {
        Observable<BaseResponse<MineBean>> getMineDetail(String userId);
    }
}
