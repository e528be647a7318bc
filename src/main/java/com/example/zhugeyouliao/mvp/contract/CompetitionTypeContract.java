/*
 * Declares the competition-type list screen: three paged Model queries, each with its own status
 * bean, plus a match-collect call.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.BasketAllStatusBean;
import com.example.zhugeyouliao.mvp.model.bean.CompStatusBean;
import com.example.zhugeyouliao.mvp.model.bean.FootballAllStatusBean;
import com.example.zhugeyouliao.mvp.model.bean.MatchItemBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

public interface CompetitionTypeContract {
    interface View extends IView {
        /**
         * The wildcard type lets any MatchItemBean subtype list arrive through this one callback,
         * so each status bean must first be turned into such a list; the View can read but not add
         * elements.
         */
        void getMatchListSuccess(List<? extends MatchItemBean> list);

        /**
         * position is not passed to collectMatch, so the caller keeps it across the request and
         * pairs it with the returned Integer.
         */
        void collectSuccess(int position, int isCollection);
    }

    interface Model extends IModel {
        Observable<BaseResponse<FootballAllStatusBean>> getFootballAllStatus(int current, int size);

        Observable<BaseResponse<BasketAllStatusBean>> getBasketAllStatus(int current, int size);

        Observable<BaseResponse<CompStatusBean>> getCompStatus(int current, int size);

        Observable<BaseResponse<Integer>> collectMatch(int matchId);
    }
}
