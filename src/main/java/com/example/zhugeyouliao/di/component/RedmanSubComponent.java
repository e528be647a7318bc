/*
 * Dagger component for RedmanSubFragment. The builder collects the View and AppComponent,
 * RedmanSubModule binds the model, and inject populates the fragment's @Inject fields.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.RedmanSubModule;
import com.example.zhugeyouliao.mvp.contract.RedmanSubContract;
import com.example.zhugeyouliao.mvp.ui.fragment.RedmanSubFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RedmanSubModule.class, dependencies = AppComponent.class)
public interface RedmanSubComponent {
    void inject(RedmanSubFragment fragment);

    /**
     * Each build() produces a separate graph, so fragment-scoped objects are not shared between
     * two built components.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        RedmanSubComponent.Builder view(RedmanSubContract.View view);

        RedmanSubComponent.Builder appComponent(AppComponent appComponent);

        RedmanSubComponent build();
    }
}
