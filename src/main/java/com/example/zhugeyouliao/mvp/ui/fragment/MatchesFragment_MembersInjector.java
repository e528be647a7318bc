/*
 * Gives MatchesFragment its presenter. create wraps a Provider of MatchesPresenter, and each
 * injectMembers call takes one presenter from it and sets it through the base fragment's
 * mPresenter injector. initData calls mPresenter immediately, so injection must finish before that
 * point.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import com.example.zhugeyouliao.mvp.presenter.MatchesPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * Description:
 * <p>
 * mPresenter注入器---MatchesPresenter
 * <p>
 * ================================================
 */
@SuppressWarnings("ALL")
public final class MatchesFragment_MembersInjector implements MembersInjector<MatchesFragment> {
    private final Provider<MatchesPresenter> mPresenterProvider;

    public MatchesFragment_MembersInjector(Provider<MatchesPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MatchesFragment> create(
            Provider<MatchesPresenter> mPresenterProvider) {
        return new MatchesFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MatchesFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
