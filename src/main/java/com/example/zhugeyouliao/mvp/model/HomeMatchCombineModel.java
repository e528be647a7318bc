/*
 * Declares no requests; it only hands the injected repository manager to BaseModel within fragment
 * scope.
 */
package com.example.zhugeyouliao.mvp.model;

import com.example.zhugeyouliao.mvp.contract.HomeMatchCombineContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class HomeMatchCombineModel extends BaseModel implements HomeMatchCombineContract.Model {

    @Inject
    public HomeMatchCombineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
