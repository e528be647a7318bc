/*
 * Gives every request presenter a single pipeline. A model Observable of BaseResponse is put on
 * the view's schedulers, subscribed with the injected error handler, and split on isSuccess. call
 * is built on answer and passes only the payload, while answer passes the whole response. json
 * turns a request bean into the body the models post.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.utils.RxUtils;
import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A presenter whose requests go the same way: on success the data goes to the view, else the server's message is shown. */
public abstract class RequestPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
    /**
     * Field-injected after the constructor returns, so no request may be issued from a subclass
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Package-private, so only presenters in this package can extend it.
     */
    RequestPresenter(M model, V rootView) {
        super(model, rootView);
    }

    interface Success<T> {
        void on(T data);
    }

    <T> void call(Observable<BaseResponse<T>> request, Success<T> success) {
        // Wraps success so that answer's full response is unwrapped by getData; e.g. a response
        // carrying a page reaches the view as the page alone.
        answer(request, response -> success.on(response.getData()));
    }

    /** Like call, but the view is handed the whole answer (for its message). */
    <T> void answer(Observable<BaseResponse<T>> request, Success<BaseResponse<T>> success) {
        request.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        if (response.isSuccess()) {
                            success.on(response);
                        } else {
                            // Any non-success answer ends here with the server message, and
                            // success is not called.
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    static RequestBody json(Object bean) {
        // A new Gson is built per call; the body is the bean's fields as JSON with a UTF-8 JSON
        // content type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
    }
}
