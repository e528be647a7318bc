/*
 * Declares no requests; it only hands the injected repository manager to BaseModel so the details
 * contract is met within activity scope.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.mvp.contract.FootballDetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class FootballDetailsModel extends BaseModel implements FootballDetailsContract.Model {

    @Inject
    public FootballDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
