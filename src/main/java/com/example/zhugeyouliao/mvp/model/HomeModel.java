/*
 * Declares no requests; it only hands the injected manager to BaseModel within fragment scope.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.mvp.contract.HomeContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
