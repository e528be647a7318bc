/*
 * Gives HomeMatchCombineFragment its presenter. The static create method wraps a Provider of
 * HomeMatchCombinePresenter. Each injectMembers call then fetches one presenter from that provider
 * and passes it to the base fragment's mPresenter injector, so the fragment's mPresenter is set
 * only after injection has run.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import com.example.zhugeyouliao.mvp.presenter.HomeMatchCombinePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * Description:
 * <p>
 * mPresenter注入器---HomeMatchCombinePresenter
 * <p>
 * ================================================
 */
@SuppressWarnings("ALL")
public final class HomeMatchCombineFragment_MembersInjector implements MembersInjector<HomeMatchCombineFragment> {
    private final Provider<HomeMatchCombinePresenter> mPresenterProvider;

    public HomeMatchCombineFragment_MembersInjector(Provider<HomeMatchCombinePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeMatchCombineFragment> create(
            Provider<HomeMatchCombinePresenter> mPresenterProvider) {
        return new HomeMatchCombineFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HomeMatchCombineFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
