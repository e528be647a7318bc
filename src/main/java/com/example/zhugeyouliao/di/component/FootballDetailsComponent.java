/*
 * Dagger component for FootballDetailsActivity combining FootballDetailsModule with the app
 * component; the activity passes its own view to the builder and then calls inject to fill its
 * @Inject fields.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.FootballDetailsModule;
import com.example.zhugeyouliao.mvp.contract.FootballDetailsContract;
import com.example.zhugeyouliao.mvp.ui.activity.FootballDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FootballDetailsModule.class, dependencies = AppComponent.class)
public interface FootballDetailsComponent {
    void inject(FootballDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        FootballDetailsComponent.Builder view(FootballDetailsContract.View view);

        FootballDetailsComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless both builder setters have been called.
         */
        FootballDetailsComponent build();
    }
}
