/*
 * Declares the expert-profile screen: following, reporting, and loading the profile, each
 * returning a BaseResponse Observable whose unwrapped bean goes to the matching View callback.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.GodinfoBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface GodInfoActivityContract {
    interface View extends IView {
        void followSuccess(SimpleBean simpleBean);
        void reportSuccess(SimpleBean simpleBean);
        void getgodinfoSuccess(GodinfoBean godinfoBean);
    }
    interface Model extends IModel {
        /**
         * The argument order here is user then expert, the reverse of getgodinfo's order, so
         * swapping the arguments silently targets the wrong ids.
         */
        Observable<BaseResponse<SimpleBean>> doUserFollow(String userId, String godId);
        Observable<BaseResponse<SimpleBean>> report(RequestBody body);
        /** The expert first: the presenter's callers pass (expert id, current user id). */
        Observable<BaseResponse<GodinfoBean>> getgodinfo(String godId, String userId);
    }
}
