/** Stand-in for MVPArms' BasePresenter (library not served by any registry): model, view and the disposables to drop on destroy. */
package com.jess.arms.mvp;

import com.jess.arms.utils.Preconditions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected CompositeDisposable mCompositeDisposable;
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = Preconditions.checkNotNull(model, "model cannot be null");
        this.mRootView = Preconditions.checkNotNull(rootView, "rootView cannot be null");
        onStart();
    }

    public BasePresenter(V rootView) {
        this.mRootView = Preconditions.checkNotNull(rootView, "rootView cannot be null");
        onStart();
    }

    public BasePresenter() {
        onStart();
    }

    /**
     * The body is empty here, so the presenter is neither registered with EventBus nor added as a
     * lifecycle observer of the view, both of which the library's onStart does.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) mCompositeDisposable.clear();
        if (mModel != null) mModel.onDestroy();
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }

    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(disposable);
    }
}
