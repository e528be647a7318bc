/*
 * Declares an article list request taking current, size, moduleId, keyword and userId, plus a
 * delete request. Each has a View success callback.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.ArticleBean;
import com.example.zhugeyouliao.mvp.model.bean.SimpleBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyPublishGambitContract {
    interface View extends IView {
        void getArticleBeanSuccess(ArticleBean articleBean);
        void deleteArticleSuccess(SimpleBean simpleBean);
    }
    interface Model extends IModel {
        Observable<BaseResponse<ArticleBean>> getArticleBean(int current, int size, int moduleId, String keyword, int userId);
        /**
         * Has the same signature as CommunityModel.deleteArticle, which forwards both int ids to
         * CommunityService.
         */
        Observable<BaseResponse<SimpleBean>> deleteArticle(int articleId, int userId);
    }
}
