/*
 * Dagger component for CommunityArticleDetailsActivity: build takes the screen's view and the app
 * component, then inject fills the activity's @Inject fields from CommunityModule and
 * AppComponent.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.CommunityModule;
import com.example.zhugeyouliao.mvp.contract.CommunityArticleDetailsContract;
import com.example.zhugeyouliao.mvp.ui.activity.CommunityArticleDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings marked with this scope are created once per component instance, so each new component
 * gets its own copies.
 */
@ActivityScope
@Component(modules = CommunityModule.class, dependencies = AppComponent.class)
public interface CommunityArticleDetailsComponent {
    void inject(CommunityArticleDetailsActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        CommunityArticleDetailsComponent.Builder view(CommunityArticleDetailsContract.View view);
        CommunityArticleDetailsComponent.Builder appComponent(AppComponent appComponent);
        CommunityArticleDetailsComponent build();
    }
}
