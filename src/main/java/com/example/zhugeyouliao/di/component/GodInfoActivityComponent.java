/*
 * Dagger component for GodInfoActivityActivity, joining GodInfoActivityModule with the app
 * component and the activity's GodInfoActivityContract.View; scoped bindings are kept per
 * component instance under @ActivityScope.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.GodInfoActivityModule;
import com.example.zhugeyouliao.mvp.contract.GodInfoActivityContract;
import com.example.zhugeyouliao.mvp.ui.activity.GodInfoActivityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GodInfoActivityModule.class, dependencies = AppComponent.class)
public interface GodInfoActivityComponent {
    void inject(GodInfoActivityActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * The view is required; leaving it unset makes build throw IllegalStateException.
         */
        @BindsInstance
        GodInfoActivityComponent.Builder view(GodInfoActivityContract.View view);
        GodInfoActivityComponent.Builder appComponent(AppComponent appComponent);
        GodInfoActivityComponent build();
    }
}
