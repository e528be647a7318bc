/*
 * Binds the competition host's model and view for the fragment scope and adds no behaviour. It
 * extends BasePresenter directly, so no error handler is injected and no request helper is
 * inherited.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.CompetitionContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/** The competition tab host makes no request; its pages have their own presenters. */
@FragmentScope
public class CompetitionPresenter extends BasePresenter<CompetitionContract.Model, CompetitionContract.View> {
    @Inject
    public CompetitionPresenter(CompetitionContract.Model model, CompetitionContract.View rootView) {
        super(model, rootView);
    }
}
