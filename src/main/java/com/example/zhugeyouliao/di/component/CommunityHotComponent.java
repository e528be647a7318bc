/*
 * One component type serves two screens; whichever one is injected, the builder still demands a
 * CommunityHotContract.View, and both draw on CommunityModule and the services AppComponent
 * exposes.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.CommunityModule;
import com.example.zhugeyouliao.mvp.contract.CommunityHotContract;
import com.example.zhugeyouliao.mvp.ui.activity.CommunityPlazaTypeActivity;
import com.example.zhugeyouliao.mvp.ui.fragment.CommunityHotFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/** The article list: the hot tab and a board's articles (CommunityPlazaTypeActivity). */
@FragmentScope
@Component(modules = CommunityModule.class, dependencies = AppComponent.class)
public interface CommunityHotComponent {
    void inject(CommunityHotFragment fragment);
    /**
     * The activity is injected under FragmentScope too; scoped bindings follow this component's
     * lifetime, not the kind of target.
     */
    void inject(CommunityPlazaTypeActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        CommunityHotComponent.Builder view(CommunityHotContract.View view);
        CommunityHotComponent.Builder appComponent(AppComponent appComponent);
        CommunityHotComponent build();
    }
}
