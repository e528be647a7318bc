/*
 * Dagger component injecting CommentDetailActivity; CommunityModule's bindings are resolved
 * against this screen's CommentDetailContract.View and against the services AppComponent exposes
 * through its getters.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.CommunityModule;
import com.example.zhugeyouliao.mvp.contract.CommentDetailContract;
import com.example.zhugeyouliao.mvp.ui.activity.CommentDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CommunityModule.class, dependencies = AppComponent.class)
public interface CommentDetailComponent {
    void inject(CommentDetailActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * CommunityModule serves several components with different view types, so every binding
         * this screen requests must be satisfiable with this view, or compilation fails.
         */
        @BindsInstance
        CommentDetailComponent.Builder view(CommentDetailContract.View view);
        CommentDetailComponent.Builder appComponent(AppComponent appComponent);
        CommentDetailComponent build();
    }
}
