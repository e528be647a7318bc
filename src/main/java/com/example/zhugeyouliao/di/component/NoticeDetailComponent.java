/*
 * Dagger component behind NoticeDetailActivity. It combines the bindings exposed by AppComponent
 * with NoticeDetailModule's model binding and the View handed to the builder.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.NoticeDetailModule;
import com.example.zhugeyouliao.mvp.contract.NoticeDetailContract;
import com.example.zhugeyouliao.mvp.ui.activity.NoticeDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NoticeDetailModule.class, dependencies = AppComponent.class)
public interface NoticeDetailComponent {
    void inject(NoticeDetailActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        NoticeDetailComponent.Builder view(NoticeDetailContract.View view);
        NoticeDetailComponent.Builder appComponent(AppComponent appComponent);
        NoticeDetailComponent build();
    }
}
