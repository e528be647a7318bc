/*
 * Gives MaterialFragment its presenter. create wraps a Provider of MaterialPresenter, and each
 * injectMembers call takes one presenter from it and sets it through the base fragment's
 * mPresenter injector. onResume calls mPresenter, so injection must finish before the fragment
 * resumes.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import com.example.zhugeyouliao.mvp.presenter.MaterialPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * Description:
 * <p>
 * mPresenter注入器---MaterialPresenter
 * <p>
 * ================================================
 */
@SuppressWarnings("ALL")
public final class MaterialFragment_MembersInjector implements MembersInjector<MaterialFragment> {
    private final Provider<MaterialPresenter> mPresenterProvider;

    public MaterialFragment_MembersInjector(Provider<MaterialPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MaterialFragment> create(
            Provider<MaterialPresenter> mPresenterProvider) {
        return new MaterialFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MaterialFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
