/*
 * Dagger component for WithdrawSuccessActivity. It joins the builder's View and AppComponent with
 * WithdrawSuccessModule's model binding and injects the activity from the result.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.WithdrawSuccessModule;
import com.example.zhugeyouliao.mvp.contract.WithdrawSuccessContract;
import com.example.zhugeyouliao.mvp.ui.activity.WithdrawSuccessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WithdrawSuccessModule.class, dependencies = AppComponent.class)
public interface WithdrawSuccessComponent {
    void inject(WithdrawSuccessActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        WithdrawSuccessComponent.Builder view(WithdrawSuccessContract.View view);
        WithdrawSuccessComponent.Builder appComponent(AppComponent appComponent);
        WithdrawSuccessComponent build();
    }
}
