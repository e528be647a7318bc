/*
 * Fetches the text live feed of one match via CompetitionService for a fragment-scoped presenter.
 * The match id is posted as a String form field, and the reply is a list of WordLiveBean entries.
 * Each subscription posts once, so refreshing means subscribing again.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.app.BaseResponse;
import com.example.zhugeyouliao.mvp.contract.TextLiveContract;
import com.example.zhugeyouliao.mvp.model.api.service.CompetitionService;
import com.example.zhugeyouliao.mvp.model.bean.WordLiveBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class TextLiveModel extends BaseModel implements TextLiveContract.Model {

    @Inject
    public TextLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WordLiveBean>>> getWordLive(String matchId) {
        return mRepositoryManager.obtainRetrofitService(CompetitionService.class).getWordLive(matchId);
    }
}
