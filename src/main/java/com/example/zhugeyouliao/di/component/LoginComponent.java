/*
 * Dagger component for LoginActivity, joining LoginModule with the app component and the
 * activity's LoginContract.View, then filling the activity's @Inject fields through inject.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.LoginModule;
import com.example.zhugeyouliao.mvp.contract.LoginContract;
import com.example.zhugeyouliao.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LoginComponent.Builder view(LoginContract.View view);

        /**
         * Services reach this screen only through AppComponent's getters.
         */
        LoginComponent.Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
