/*
 * Dagger component for RecomSubFragment. It builds a graph from AppComponent, RecomSubModule and
 * the View given to the builder, then injects the fragment.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.RecomSubModule;
import com.example.zhugeyouliao.mvp.contract.RecomSubContract;
import com.example.zhugeyouliao.mvp.ui.fragment.RecomSubFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RecomSubModule.class, dependencies = AppComponent.class)
public interface RecomSubComponent {
    void inject(RecomSubFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The View bound here is returned to anything in the graph that asks for
         * RecomSubContract.View; passing null fails at this call.
         */
        @BindsInstance
        RecomSubComponent.Builder view(RecomSubContract.View view);

        RecomSubComponent.Builder appComponent(AppComponent appComponent);

        RecomSubComponent build();
    }
}
