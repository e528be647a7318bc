/*
 * Graph for MyParticipationGambitActivity: MyParticipationGambitModule's bindings, the activity's
 * MyParticipationGambitContract.View bound by the builder, and the shared services AppComponent
 * exposes; @ActivityScope bindings exist once per component instance.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.MyParticipationGambitModule;
import com.example.zhugeyouliao.mvp.contract.MyParticipationGambitContract;
import com.example.zhugeyouliao.mvp.ui.activity.MyParticipationGambitActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyParticipationGambitModule.class, dependencies = AppComponent.class)
public interface MyParticipationGambitComponent {
    void inject(MyParticipationGambitActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        MyParticipationGambitComponent.Builder view(MyParticipationGambitContract.View view);
        MyParticipationGambitComponent.Builder appComponent(AppComponent appComponent);
        /**
         * Both builder setters are required; a missing one makes build throw
         * IllegalStateException.
         */
        MyParticipationGambitComponent build();
    }
}
