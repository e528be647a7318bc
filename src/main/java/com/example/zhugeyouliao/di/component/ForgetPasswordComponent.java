/*
 * Graph for ForgetPasswordActivity: ForgetPasswordModule's bindings, the screen's view bound by
 * @BindsInstance, and whatever AppComponent exposes through its getters, and nothing else from the
 * app.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.ForgetPasswordModule;
import com.example.zhugeyouliao.mvp.contract.ForgetPasswordContract;
import com.example.zhugeyouliao.mvp.ui.activity.ForgetPasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ForgetPasswordModule.class, dependencies = AppComponent.class)
public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ForgetPasswordComponent.Builder view(ForgetPasswordContract.View view);

        /**
         * Only AppComponent's provision methods are visible here, so a service missing from it
         * cannot be injected into this screen.
         */
        ForgetPasswordComponent.Builder appComponent(AppComponent appComponent);

        ForgetPasswordComponent build();
    }
}
