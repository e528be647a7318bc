/*
 * Declares the community plaza's two lookups by userId: the full module list and the user's own
 * child modules, each delivered to its own View callback.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import com.example.zhugeyouliao.mvp.model.bean.CommunityModuelBean;

import java.util.List;

public interface CommunityPlazaContract {
    interface View extends IView {
        void getCommunityModuelSuccess(List<CommunityModuelBean> bean);
        /**
         * Receives the nested ChildModuleBean type, the same element type getMyCommunityModuel
         * returns, rather than top-level CommunityModuelBean.
         */
        void getMyCommunityModuelSuccess(List<CommunityModuelBean.ChildModuleBean> bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<CommunityModuelBean>>> getCommunityModuel(int userId);
        Observable<BaseResponse<List<CommunityModuelBean.ChildModuleBean>>> getMyCommunityModuel(int userId);
    }
}
