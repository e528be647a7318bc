/*
 * Injects MineFragment using MineModule, the fragment's MineContract.View bound through the
 * builder, and app-wide services from AppComponent; fragment-scoped bindings live with this
 * component.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.MineModule;
import com.example.zhugeyouliao.mvp.contract.MineContract;
import com.example.zhugeyouliao.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        MineComponent.Builder view(MineContract.View view);
        /**
         * Only what AppComponent's getters expose can be injected from the app.
         */
        MineComponent.Builder appComponent(AppComponent appComponent);
        MineComponent build();
    }
}
