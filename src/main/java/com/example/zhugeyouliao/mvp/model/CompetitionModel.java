/*
 * Declares no requests; it only hands the injected repository manager to BaseModel so the
 * competition contract is met within fragment scope.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.mvp.contract.CompetitionContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class CompetitionModel extends BaseModel implements CompetitionContract.Model {

    @Inject
    public CompetitionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
