/*
 * Dagger component for SplashActivity. The builder takes the View and AppComponent, SplashModule
 * binds the model, and inject fills the activity's fields.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.SplashModule;
import com.example.zhugeyouliao.mvp.contract.SplashContract;
import com.example.zhugeyouliao.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    /**
     * Call this before the activity reads any injected field; until then those reference fields
     * are null.
     */
    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SplashComponent.Builder view(SplashContract.View view);

        SplashComponent.Builder appComponent(AppComponent appComponent);

        SplashComponent build();
    }
}
