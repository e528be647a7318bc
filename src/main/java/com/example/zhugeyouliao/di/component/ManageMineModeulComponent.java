/*
 * Dagger component for ManageMineModeulActivity, reusing CommunityModule with this screen's
 * ManageMineModeulContract.View and the app-wide services AppComponent exposes; inject fills the
 * activity's @Inject members.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.CommunityModule;
import com.example.zhugeyouliao.mvp.contract.ManageMineModeulContract;
import com.example.zhugeyouliao.mvp.ui.activity.ManageMineModeulActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CommunityModule.class, dependencies = AppComponent.class)
public interface ManageMineModeulComponent {
    void inject(ManageMineModeulActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * CommunityModule is shared with other components, so every binding this screen requests
         * must work with this view type.
         */
        @BindsInstance
        ManageMineModeulComponent.Builder view(ManageMineModeulContract.View view);
        ManageMineModeulComponent.Builder appComponent(AppComponent appComponent);
        ManageMineModeulComponent build();
    }
}
