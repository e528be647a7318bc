/*
 * Injects MatchesFragment from MatchesModule, the fragment's bound MatchesContract.View and the
 * shared app services; @FragmentScope bindings live as long as this component instance.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.MatchesModule;
import com.example.zhugeyouliao.mvp.contract.MatchesContract;
import com.example.zhugeyouliao.mvp.ui.fragment.MatchesFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MatchesModule.class, dependencies = AppComponent.class)
public interface MatchesComponent {
    void inject(MatchesFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MatchesComponent.Builder view(MatchesContract.View view);

        MatchesComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if the view or the app component was not supplied.
         */
        MatchesComponent build();
    }
}
