/*
 * Dagger component for TextLiveFragment. It unites the supplied View, TextLiveModule's model
 * binding and AppComponent's exposed bindings, then injects the fragment.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.TextLiveModule;
import com.example.zhugeyouliao.mvp.contract.TextLiveContract;
import com.example.zhugeyouliao.mvp.ui.fragment.TextLiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TextLiveModule.class, dependencies = AppComponent.class)
public interface TextLiveComponent {
    void inject(TextLiveFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Required setter: a null argument fails here, and skipping the call makes build() throw.
         */
        @BindsInstance
        TextLiveComponent.Builder view(TextLiveContract.View view);

        TextLiveComponent.Builder appComponent(AppComponent appComponent);

        TextLiveComponent build();
    }
}
