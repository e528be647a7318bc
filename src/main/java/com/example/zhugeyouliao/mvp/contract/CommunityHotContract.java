/*
 * Declares a paged article list filtered by module and keyword; the Model returns it wrapped in
 * BaseResponse, and the View receives the unwrapped ArticleBean.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import com.example.zhugeyouliao.mvp.model.bean.ArticleBean;

public interface CommunityHotContract {
    interface View extends IView {
        void getArticleBeanSuccess(ArticleBean articleBean);
    }

    interface Model extends IModel {
        /**
         * current and size page the results, and userId is passed along with moduleId and keyword.
         */
        Observable<BaseResponse<ArticleBean>> getArticleBean(int current, int size, int moduleId, String keyword, int userId);
    }
}
