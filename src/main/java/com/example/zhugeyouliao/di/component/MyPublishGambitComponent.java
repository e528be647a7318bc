/*
 * Dagger component for MyPublishGambitActivity. Its builder receives the screen's View and the
 * app-wide AppComponent, MyPublishGambitModule adds the model binding, and inject fills the
 * activity's @Inject fields from that graph.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.MyPublishGambitModule;
import com.example.zhugeyouliao.mvp.contract.MyPublishGambitContract;
import com.example.zhugeyouliao.mvp.ui.activity.MyPublishGambitActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyPublishGambitModule.class, dependencies = AppComponent.class)
public interface MyPublishGambitComponent {
    void inject(MyPublishGambitActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * This setter and appComponent are both required: the generated build() throws if either
         * was skipped.
         */
        @BindsInstance
        MyPublishGambitComponent.Builder view(MyPublishGambitContract.View view);
        MyPublishGambitComponent.Builder appComponent(AppComponent appComponent);
        MyPublishGambitComponent build();
    }
}
