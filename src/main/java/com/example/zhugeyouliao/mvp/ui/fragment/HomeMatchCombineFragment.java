/*
 * A fragment wired into the app's MVP pattern. setupFragmentComponent builds its Dagger component
 * so the presenter gets injected, and initView returns an empty FrameLayout. Every view callback
 * except showMessage does nothing, so the fragment can be hosted without a layout file and only
 * ever surfaces snackbar messages.
 */
package com.example.zhugeyouliao.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.zhugeyouliao.di.component.DaggerHomeMatchCombineComponent;
import com.example.zhugeyouliao.mvp.contract.HomeMatchCombineContract;
import com.example.zhugeyouliao.mvp.presenter.HomeMatchCombinePresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * The page its checked-in injector names; nothing hosts it yet, so it shows nothing.
 */
public class HomeMatchCombineFragment extends BaseFragment<HomeMatchCombinePresenter> implements HomeMatchCombineContract.View {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection binds this fragment as the contract view that the presenter reports back to.
        DaggerHomeMatchCombineComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created from the inflater's context, with no container parent and no children.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
