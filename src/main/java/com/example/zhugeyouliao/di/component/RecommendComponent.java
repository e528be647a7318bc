/*
 * Dagger component for RecommendFragment. The View passed to the builder, AppComponent's exposed
 * bindings and RecommendModule's model binding together satisfy the fragment's @Inject fields.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.RecommendModule;
import com.example.zhugeyouliao.mvp.contract.RecommendContract;
import com.example.zhugeyouliao.mvp.ui.fragment.RecommendFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = RecommendModule.class, dependencies = AppComponent.class)
public interface RecommendComponent {
    /**
     * Injects the fields declared on RecommendFragment and its superclasses; fields added by a
     * subclass passed here are left untouched.
     */
    void inject(RecommendFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RecommendComponent.Builder view(RecommendContract.View view);

        RecommendComponent.Builder appComponent(AppComponent appComponent);

        RecommendComponent build();
    }
}
