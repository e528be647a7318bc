package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.CommunityHotModule;
import com.example.zhugeyouliao.mvp.contract.CommunityHotContract;
import com.example.zhugeyouliao.mvp.ui.fragment.CommunityHotFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CommunityHotModule.class, dependencies = AppComponent.class)
public interface CommunityHotComponent {
    void inject(CommunityHotFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        CommunityHotComponent.Builder view(CommunityHotContract.View view);

        CommunityHotComponent.Builder appComponent(AppComponent appComponent);

        CommunityHotComponent build();
    }
}
