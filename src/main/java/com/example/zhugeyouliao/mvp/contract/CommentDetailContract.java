/*
 * Declares the comment-detail screen's View callbacks and the Model calls behind them. Every Model
 * call returns an Observable wrapping a BaseResponse, and a success callback receives the
 * unwrapped SimpleBean or CommentBean.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import com.example.zhugeyouliao.mvp.model.bean.CommentBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;

import okhttp3.RequestBody;

public interface CommentDetailContract {
    interface View extends IView {
        void liketopSuccess(SimpleBean data);
        /**
         * Carries a list position that no Model call receives, so the caller must keep the index
         * itself between the request and the response.
         */
        void likedownSuccess(SimpleBean data, int position);
        void reportSuccess(SimpleBean data);
        void addcommentSuccess(CommentBean data);
        void deleteRemarkSuccess(SimpleBean data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<SimpleBean>> likeremark(String arId, String userId);
        /**
         * userId and articleId are ints here while parentId is a String, and likeremark and
         * deleteRemark take String ids, so callers convert between the two forms.
         */
        Observable<BaseResponse<CommentBean>> addcommentchild(int userId, int articleId, String content, String parentId);
        Observable<BaseResponse<SimpleBean>> deleteRemark(String arId);
        Observable<BaseResponse<SimpleBean>> report(RequestBody body);
    }
}
