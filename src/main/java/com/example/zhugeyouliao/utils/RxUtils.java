/*
 * Runs a request on the io pool while the view shows loading, and hands results back on the main
 * thread.
 */
package com.example.zhugeyouliao.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx helpers for the presenters.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /** Requests run on io; the view shows loading while they run and gets the answer on the main thread. */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        // The io subscribeOn sits nearest the source, so it decides where the request runs. The
        // later main-thread subscribeOn moves only doOnSubscribe, so showLoading runs on the main
        // thread. doFinally hides loading on completion, error or dispose.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading);
    }
}
