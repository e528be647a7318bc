/*
 * Injects GodInfoListFragment from GodInfoListModule, the fragment's bound view and AppComponent's
 * exposed services; the builder must receive both the view and the app component before build.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.GodInfoListModule;
import com.example.zhugeyouliao.mvp.contract.GodInfoListContract;
import com.example.zhugeyouliao.mvp.ui.fragment.GodInfoListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = GodInfoListModule.class, dependencies = AppComponent.class)
public interface GodInfoListComponent {
    void inject(GodInfoListFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        GodInfoListComponent.Builder view(GodInfoListContract.View view);
        GodInfoListComponent.Builder appComponent(AppComponent appComponent);
        GodInfoListComponent build();
    }
}
