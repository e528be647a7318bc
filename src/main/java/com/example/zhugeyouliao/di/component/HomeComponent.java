/*
 * Dagger component for HomeFragment: HomeModule supplies the screen's objects, the builder binds
 * the fragment's HomeContract.View, and AppComponent lends the shared app services.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.HomeModule;
import com.example.zhugeyouliao.mvp.contract.HomeContract;
import com.example.zhugeyouliao.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HomeComponent.Builder view(HomeContract.View view);

        HomeComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if the view or the app component is unset.
         */
        HomeComponent build();
    }
}
