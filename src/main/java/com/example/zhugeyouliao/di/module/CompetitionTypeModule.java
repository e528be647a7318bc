/*
 * Resolves CompetitionTypeContract.Model to CompetitionTypeModel; that class must implement the
 * interface and be constructible by Dagger.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.CompetitionTypeContract;
import com.example.zhugeyouliao.mvp.model.CompetitionTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompetitionTypeModule {

    @Binds
    abstract CompetitionTypeContract.Model bindCompetitionTypeModel(CompetitionTypeModel model);
}
