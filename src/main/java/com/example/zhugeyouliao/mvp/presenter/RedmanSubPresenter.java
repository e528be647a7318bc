/*
 * Pages the expert ranking by posting a JSON filter bean, and sends a follow request for an
 * expert. Both go through RequestPresenter.call. The ranking takes ints for the user id, recommend
 * flag and sort, while the follow request takes String ids.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.RedmanSubContract;
import com.example.zhugeyouliao.mvp.model.bean.R_GodListBean;
import com.jess.arms.di.scope.FragmentScope;

import javax.inject.Inject;


/**
 * The experts ranking of one sort, a page at a time, and follow/unfollow of an expert.
 */
@FragmentScope
public class RedmanSubPresenter extends RequestPresenter<RedmanSubContract.Model, RedmanSubContract.View> {

    @Inject
    public RedmanSubPresenter(RedmanSubContract.Model model, RedmanSubContract.View rootView) {
        super(model, rootView);
    }

    public void getGodListBean(int current, int size, int userId, String keyword, int isRecom, int sort) {
        // The bean's constructor order (current, size, userId, keyword, isRecom, sort) matches
        // this method's parameters; it is serialized as is by json.
        R_GodListBean data = new R_GodListBean(current, size, userId, keyword, isRecom, sort);
        call(mModel.getGodListBean(json(data)), mRootView::getGodlistSuccess);
    }

    public void doUserFollow(String userId, String godId) {
        call(mModel.doUserFollow(userId, godId), mRootView::followSuccess);
    }
}
