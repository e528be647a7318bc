/*
 * Pairs a View with a Model for the BallMaterial screen. Each Model call posts a RequestBody and
 * returns an Observable of a BaseResponse, while the matching View callback takes the bare bean.
 * Whoever subscribes to a Model call must therefore unwrap the response before calling the View.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.BasBattleBean;
import com.example.zhugeyouliao.mvp.model.bean.BasTeamHistoryBean;
import com.example.zhugeyouliao.mvp.model.bean.FotBattleBean;
import com.example.zhugeyouliao.mvp.model.bean.FotTeamHistoryBean;
import com.example.zhugeyouliao.mvp.model.bean.OddBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface BallMaterialContract {
    interface View extends IView {
        void getFothistorySuccess(FotTeamHistoryBean fotTeamHistoryBean);

        void getBashistorySuccess(BasTeamHistoryBean basTeamHistoryBean);

        void getFotbattleSuccess(FotBattleBean fotBattleBean);

        void getBasbattleSuccess(BasBattleBean basBattleBean);

        /**
         * Unlike the other callbacks, the two odd callbacks receive a List of OddBean rather than
         * a single bean.
         */
        void getBasOddSuccess(List<OddBean> oddBeans);

        void getFotOddSuccess(List<OddBean> oddBeans);
    }

    interface Model extends IModel {
        /**
         * Each Model method feeds the callback with the same bean type; for example,
         * getFotTeamHistoryBean's FotTeamHistoryBean goes to getFothistorySuccess, and
         * getBasBattleBean's goes to getBasbattleSuccess.
         */
        Observable<BaseResponse<FotTeamHistoryBean>> getFotTeamHistoryBean(RequestBody body);

        Observable<BaseResponse<BasTeamHistoryBean>> getBasTeamHistoryBean(RequestBody body);

        Observable<BaseResponse<FotBattleBean>> getFotBattleBean(RequestBody body);

        Observable<BaseResponse<BasBattleBean>> getBasBattleBean(RequestBody body);
    }
}
