/*
 * Dagger component for RedPeopleFragment. It builds one graph from the supplied View,
 * RedPeopleModule's model binding and AppComponent, then injects the fragment.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.RedPeopleModule;
import com.example.zhugeyouliao.mvp.contract.RedPeopleContract;
import com.example.zhugeyouliao.mvp.ui.fragment.RedPeopleFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RedPeopleModule.class, dependencies = AppComponent.class)
public interface RedPeopleComponent {
    void inject(RedPeopleFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RedPeopleComponent.Builder view(RedPeopleContract.View view);

        /**
         * AppComponent is a component dependency, so only the bindings it exposes through
         * provision methods are visible to this graph.
         */
        RedPeopleComponent.Builder appComponent(AppComponent appComponent);

        RedPeopleComponent build();
    }
}
