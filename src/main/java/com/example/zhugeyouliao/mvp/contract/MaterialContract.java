/*
 * Declares one request that posts a body and returns a GodListBean, and the View callback that
 * receives that list.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.GodListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface MaterialContract {
    interface View extends IView {
        void getGodlistSuccess(GodListBean godListBean);
    }
    interface Model extends IModel {
        Observable<BaseResponse<GodListBean>> getGodListBean(RequestBody body);
    }
}
