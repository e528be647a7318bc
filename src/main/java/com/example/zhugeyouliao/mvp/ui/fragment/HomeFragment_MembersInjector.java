/*
 * Gives HomeFragment its presenter. create wraps a Provider of HomePresenter, and each
 * injectMembers call takes one presenter from it and stores it through the base fragment's
 * mPresenter injector. Code that reads mPresenter therefore depends on injection having run first.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import com.example.zhugeyouliao.mvp.presenter.HomePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * Description:
 * <p>
 * mPresenter注入器---HomePresenter
 * <p>
 * ================================================
 */
@SuppressWarnings("ALL")
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<HomePresenter> mPresenterProvider;

    public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeFragment> create(
            Provider<HomePresenter> mPresenterProvider) {
        return new HomeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // A value is fetched from the provider on every call, so whether it is a new presenter
        // depends on how that provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
