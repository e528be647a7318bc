/*
 * Backs the analysis detail screen with four independent requests, all through
 * RequestPresenter.call, so they can run in any order and each answer has its own view callback.
 * Ids arrive as Strings, except in report, which takes ints and packs them into a JSON bean.
 */
package com.example.zhugeyouliao.mvp.presenter;

import com.example.zhugeyouliao.mvp.contract.MaterialDetailContract;
import com.example.zhugeyouliao.mvp.model.bean.R_ReportBean;
import com.jess.arms.di.scope.ActivityScope;
import javax.inject.Inject;

/**
 * The analysis detail, its author's info, follow of the author and report of the analysis.
 */
@ActivityScope
public class MaterialDetailPresenter extends RequestPresenter<MaterialDetailContract.Model, MaterialDetailContract.View> {
    @Inject
    public MaterialDetailPresenter(MaterialDetailContract.Model model, MaterialDetailContract.View rootView) {
        super(model, rootView);
    }
    public void getMaterialDetail(String userId, String gfId) {
        call(mModel.getMaterialDetail(userId, gfId), mRootView::getMaterialDetailSuccess);
    }
    public void getgodinfo(String godId, String userId) {
        call(mModel.getgodinfo(godId, userId), mRootView::getgodinfoSuccess);
    }
    public void doUserFollow(String userId, String godId) {
        call(mModel.doUserFollow(userId, godId), mRootView::followSuccess);
    }
    public void report(int godId, int userId, int type, String content, String typeStr) {
        // The bean takes userId before godId, the reverse of this method's parameters; keep that
        // order when changing either signature.
        R_ReportBean data = new R_ReportBean(userId, godId, type, content, typeStr);
        call(mModel.report(json(data)), mRootView::reportSuccess);
    }
}
