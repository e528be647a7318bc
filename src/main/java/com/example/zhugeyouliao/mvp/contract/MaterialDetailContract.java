/*
 * Declares the detail screen's four callbacks and adds getMaterialDetail to the profile Model. One
 * model therefore has to serve the detail, follow, report and profile requests together.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.GodinfoBean;
import com.example.zhugeyouliao.mvp.model.bean.MaterialDetailBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MaterialDetailContract {
    interface View extends IView {
        void getMaterialDetailSuccess(MaterialDetailBean data);
        void followSuccess(SimpleBean result);
        void reportSuccess(SimpleBean result);
        /**
         * Receives the GodinfoBean from the getgodinfo request that the Model inherits.
         */
        void getgodinfoSuccess(GodinfoBean bean);
    }

    /** The author's requests are the profile's. */
    interface Model extends GodInfoActivityContract.Model {
        Observable<BaseResponse<MaterialDetailBean>> getMaterialDetail(String userId, String gfId);
    }
}
