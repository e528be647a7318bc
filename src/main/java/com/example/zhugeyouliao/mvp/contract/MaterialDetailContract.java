package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.GodinfoBean;
import com.example.zhugeyouliao.mvp.model.bean.MaterialDetailBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface MaterialDetailContract {
    interface View extends IView {
        void getMaterialDetailSuccess(MaterialDetailBean data);

        void followSuccess(SimpleBean result);

        void reportSuccess(SimpleBean result);

        void getgodinfoSuccess(GodinfoBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<MaterialDetailBean>> getMaterialDetail(String userId, String gfId);

        Observable<BaseResponse<GodinfoBean>> getgodinfo(String godId, String userId);

        Observable<BaseResponse<SimpleBean>> doUserFollow(String userId, String godId);

        Observable<BaseResponse<SimpleBean>> report(RequestBody body);
    }
}
