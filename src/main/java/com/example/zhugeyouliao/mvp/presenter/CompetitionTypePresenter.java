/*
 * Picks one of three model queries by sport code and passes only the records of the returned page
 * to the view. It also toggles the collect state of a match. Both go through
 * RequestPresenter.call, so a refused answer shows the server message and no view callback runs.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.CompetitionTypeContract;
import com.jess.arms.di.scope.FragmentScope;

import javax.inject.Inject;

/** Match list of one sport (1 football, 2 basketball, 3 esports) and the collect toggle of a match. */
@FragmentScope
public class CompetitionTypePresenter extends RequestPresenter<CompetitionTypeContract.Model, CompetitionTypeContract.View> {

    @Inject
    public CompetitionTypePresenter(CompetitionTypeContract.Model model, CompetitionTypeContract.View rootView) {
        super(model, rootView);
    }

    public void getMatchList(int type, int current, int size) {
        if (type == 1) {
            call(mModel.getFootballAllStatus(current, size), bean -> mRootView.getMatchListSuccess(bean.getRecords()));
        } else if (type == 2) {
            call(mModel.getBasketAllStatus(current, size), bean -> mRootView.getMatchListSuccess(bean.getRecords()));
        } else {
            // Any type other than 1 or 2 lands here, not just 3; for example, type 7 would also be
            // served by getCompStatus.
            call(mModel.getCompStatus(current, size), bean -> mRootView.getMatchListSuccess(bean.getRecords()));
        }
    }

    public void collectMatch(int matchId, int position) {
        // position is never sent; the lambda keeps it so the answer can update the right row, e.g.
        // collectMatch(42, 3) ends in collectSuccess(3, answer).
        call(mModel.collectMatch(matchId), isCollection -> mRootView.collectSuccess(position, isCollection));
    }
}
