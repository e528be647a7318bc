/*
 * Graph for MaterialDetailActivity: MaterialDetailModule, the activity's view bound at build time
 * and the app component's services; scoped bindings exist once per component instance.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.MaterialDetailModule;
import com.example.zhugeyouliao.mvp.contract.MaterialDetailContract;
import com.example.zhugeyouliao.mvp.ui.activity.MaterialDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MaterialDetailModule.class, dependencies = AppComponent.class)
public interface MaterialDetailComponent {
    void inject(MaterialDetailActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets module providers take it as a parameter.
         */
        @BindsInstance
        MaterialDetailComponent.Builder view(MaterialDetailContract.View view);
        MaterialDetailComponent.Builder appComponent(AppComponent appComponent);
        MaterialDetailComponent build();
    }
}
