/*
 * Declares one request that sends userId, an int money, phone, name, cardNo and bankName and
 * returns a String. That String reaches withdrawmoneySuccess as orderid.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface WithdrawInfoContract {
    interface View extends IView {
        void withdrawmoneySuccess(String orderid);
    }
    interface Model extends IModel {
        Observable<BaseResponse<String>> withdrawmoney(String userId, int money, String phone, String name, String cardNo, String bankName);
    }
}
