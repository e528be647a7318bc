/*
 * Dagger component for NoticeDivFragment. It joins AppComponent's exposed bindings,
 * NoticeDivModule's model binding and the View supplied through the builder into one graph.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.NoticeDivModule;
import com.example.zhugeyouliao.mvp.contract.NoticeDivContract;
import com.example.zhugeyouliao.mvp.ui.fragment.NoticeDivFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NoticeDivModule.class, dependencies = AppComponent.class)
public interface NoticeDivComponent {
    void inject(NoticeDivFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        NoticeDivComponent.Builder view(NoticeDivContract.View view);
        NoticeDivComponent.Builder appComponent(AppComponent appComponent);
        NoticeDivComponent build();
    }
}
