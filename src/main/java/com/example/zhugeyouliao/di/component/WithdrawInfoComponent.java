/*
 * Dagger component for WithdrawInfoActivity. The builder's View and AppComponent, plus
 * WithdrawInfoModule's model binding, form the graph that inject uses to fill the activity's
 * fields.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.WithdrawInfoModule;
import com.example.zhugeyouliao.mvp.contract.WithdrawInfoContract;
import com.example.zhugeyouliao.mvp.ui.activity.WithdrawInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WithdrawInfoModule.class, dependencies = AppComponent.class)
public interface WithdrawInfoComponent {
    void inject(WithdrawInfoActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Whatever in this graph requests WithdrawInfoContract.View receives this exact instance.
         */
        @BindsInstance
        WithdrawInfoComponent.Builder view(WithdrawInfoContract.View view);
        WithdrawInfoComponent.Builder appComponent(AppComponent appComponent);
        WithdrawInfoComponent build();
    }
}
