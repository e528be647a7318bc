/*
 * View and Model declare nothing beyond IView and IModel, so there are no requests or callbacks.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WithdrawSuccessContract {
    interface View extends IView {
    }
    interface Model extends IModel {
    }
}
