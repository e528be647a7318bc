/*
 * Declares one request that fetches a VersionBean for an app name and a version name, and the View
 * callback that receives it.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.VersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MainContract {
    interface View extends IView {
        void getVersionBeanSuccess(VersionBean versionBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<VersionBean>> getVersionBean(String appName, String versionName);
    }
}
