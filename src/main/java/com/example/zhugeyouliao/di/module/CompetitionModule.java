/*
 * Makes Dagger hand out CompetitionModel wherever CompetitionContract.Model is requested by an
 * including component.
 */
package com.example.zhugeyouliao.di.module;

import com.example.zhugeyouliao.mvp.contract.CompetitionContract;
import com.example.zhugeyouliao.mvp.model.CompetitionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompetitionModule {

    @Binds
    abstract CompetitionContract.Model bindCompetitionModel(CompetitionModel model);
}
