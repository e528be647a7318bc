/*
 * Dagger component for CommunityPlazaFragment, binding its CommunityPlazaContract.View beside
 * CommunityModule; the module reaches app services only through the getters AppComponent declares,
 * such as repositoryManager and rxErrorHandler.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.CommunityModule;
import com.example.zhugeyouliao.mvp.contract.CommunityPlazaContract;
import com.example.zhugeyouliao.mvp.ui.fragment.CommunityPlazaFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CommunityModule.class, dependencies = AppComponent.class)
public interface CommunityPlazaComponent {
    void inject(CommunityPlazaFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        CommunityPlazaComponent.Builder view(CommunityPlazaContract.View view);
        /**
         * Required: without the app component, build throws IllegalStateException.
         */
        CommunityPlazaComponent.Builder appComponent(AppComponent appComponent);
        CommunityPlazaComponent build();
    }
}
