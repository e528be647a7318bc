/*
 * Builds HomeMatchCombineFragment's dependencies from HomeMatchCombineModule and the app
 * component, with the fragment's view bound as an instance; fragment-scoped bindings live as long
 * as this component.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.HomeMatchCombineModule;
import com.example.zhugeyouliao.mvp.contract.HomeMatchCombineContract;
import com.example.zhugeyouliao.mvp.ui.fragment.HomeMatchCombineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeMatchCombineModule.class, dependencies = AppComponent.class)
public interface HomeMatchCombineComponent {
    void inject(HomeMatchCombineFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Required before build; Dagger checks it at runtime and throws IllegalStateException when
         * it was never set.
         */
        @BindsInstance
        HomeMatchCombineComponent.Builder view(HomeMatchCombineContract.View view);

        HomeMatchCombineComponent.Builder appComponent(AppComponent appComponent);

        HomeMatchCombineComponent build();
    }
}
