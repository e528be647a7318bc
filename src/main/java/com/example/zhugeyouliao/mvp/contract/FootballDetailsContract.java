/*
 * Declares a View callback taking a FootMatchDetailBean and a Model with no methods beyond IModel.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.mvp.model.bean.FootMatchDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FootballDetailsContract {
    interface View extends IView {
        void getDetailSuccess(FootMatchDetailBean bean);
    }

    interface Model extends IModel {
    }
}
