/*
 * Dagger component for MaterialFragment combining MaterialModule, the fragment's
 * MaterialContract.View passed to the builder, and AppComponent's exposed services; inject fills
 * the fragment's @Inject members.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.MaterialModule;
import com.example.zhugeyouliao.mvp.contract.MaterialContract;
import com.example.zhugeyouliao.mvp.ui.fragment.MaterialFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MaterialModule.class, dependencies = AppComponent.class)
public interface MaterialComponent {
    void inject(MaterialFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        MaterialComponent.Builder view(MaterialContract.View view);
        /**
         * Must be set along with the view, or build throws IllegalStateException.
         */
        MaterialComponent.Builder appComponent(AppComponent appComponent);
        MaterialComponent build();
    }
}
