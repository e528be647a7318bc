/*
 * Builds CompetitionTypeFragment's graph from CompetitionTypeModule, AppComponent's exposed
 * services and the fragment's CompetitionTypeContract.View supplied through the builder;
 * @FragmentScope bindings are shared for this component's life.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.CompetitionTypeModule;
import com.example.zhugeyouliao.mvp.contract.CompetitionTypeContract;
import com.example.zhugeyouliao.mvp.ui.fragment.CompetitionTypeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CompetitionTypeModule.class, dependencies = AppComponent.class)
public interface CompetitionTypeComponent {
    void inject(CompetitionTypeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance, so the module may ask for the view in a provider method without
         * constructing it.
         */
        @BindsInstance
        CompetitionTypeComponent.Builder view(CompetitionTypeContract.View view);

        CompetitionTypeComponent.Builder appComponent(AppComponent appComponent);

        CompetitionTypeComponent build();
    }
}
