/*
 * Declares a request for one user's modules as ChildModuleBean entries and a request to like a
 * module. Each result has its own View callback.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import com.example.zhugeyouliao.mvp.model.bean.CommunityModuelBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;

import java.util.List;

public interface ManageMineModeulContract {
    interface View extends IView {
        void likemodeulSuccess(SimpleBean result);
        void getMyCommunityModuelSuccess(List<CommunityModuelBean.ChildModuleBean> bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<CommunityModuelBean.ChildModuleBean>>> getMyCommunityModuel(int userId);
        /**
         * Takes userId as a String, unlike the int userId of getMyCommunityModuel.
         */
        Observable<BaseResponse<SimpleBean>> likemodeul(String userId, int moduleId);
    }
}
