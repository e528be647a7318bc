/*
 * Declares one request for a List of WordLiveBean by a String matchId, and the View callback that
 * receives the list.
 */
package com.example.zhugeyouliao.mvp.contract;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.model.bean.WordLiveBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

public interface TextLiveContract {
    interface View extends IView {
        void getWordLiveSuccess(List<WordLiveBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<WordLiveBean>>> getWordLive(String matchId);
    }
}
