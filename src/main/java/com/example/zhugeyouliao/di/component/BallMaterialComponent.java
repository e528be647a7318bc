/*
 * Dagger component that injects BallMaterialFragment from BallMaterialModule plus whatever
 * AppComponent exposes; module bindings marked @FragmentScope live as long as this component
 * instance.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.BallMaterialModule;
import com.example.zhugeyouliao.mvp.contract.BallMaterialContract;
import com.example.zhugeyouliao.mvp.ui.fragment.BallMaterialFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = BallMaterialModule.class, dependencies = AppComponent.class)
public interface BallMaterialComponent {
    void inject(BallMaterialFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Both this and appComponent must be set before build, which otherwise throws
         * IllegalStateException.
         */
        @BindsInstance
        BallMaterialComponent.Builder view(BallMaterialContract.View view);

        BallMaterialComponent.Builder appComponent(AppComponent appComponent);

        BallMaterialComponent build();
    }
}
