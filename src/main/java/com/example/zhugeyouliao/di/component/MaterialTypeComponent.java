/*
 * Dagger component that injects MaterialTypeFragment from MaterialTypeModule and AppComponent's
 * exposed services, with the fragment's MaterialTypeContract.View bound by the builder.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.MaterialTypeModule;
import com.example.zhugeyouliao.mvp.contract.MaterialTypeContract;
import com.example.zhugeyouliao.mvp.ui.fragment.MaterialTypeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MaterialTypeModule.class, dependencies = AppComponent.class)
public interface MaterialTypeComponent {
    void inject(MaterialTypeFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        MaterialTypeComponent.Builder view(MaterialTypeContract.View view);
        MaterialTypeComponent.Builder appComponent(AppComponent appComponent);
        /**
         * Throws IllegalStateException unless both view and appComponent were given, so the
         * fragment must pass in both itself and the app component.
         */
        MaterialTypeComponent build();
    }
}
