/*
 * Dagger component for RegisterActivity. It merges AppComponent's exposed bindings,
 * RegisterModule's model binding and the View from the builder, then injects the activity.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.RegisterModule;
import com.example.zhugeyouliao.mvp.contract.RegisterContract;
import com.example.zhugeyouliao.mvp.ui.activity.RegisterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Becomes the RegisterContract.View binding for this graph; build() throws if this setter
         * was never called.
         */
        @BindsInstance
        RegisterComponent.Builder view(RegisterContract.View view);

        RegisterComponent.Builder appComponent(AppComponent appComponent);

        RegisterComponent build();
    }
}
