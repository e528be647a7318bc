/*
 * Dagger component for MyAnalyseFragment, joining MyAnalyseModule with the fragment's view and
 * AppComponent's services, then filling the fragment's @Inject members through inject.
 */
package com.example.zhugeyouliao.di.component;

import com.example.zhugeyouliao.di.module.MyAnalyseModule;
import com.example.zhugeyouliao.mvp.contract.MyAnalyseContract;
import com.example.zhugeyouliao.mvp.ui.fragment.MyAnalyseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MyAnalyseModule.class, dependencies = AppComponent.class)
public interface MyAnalyseComponent {
    void inject(MyAnalyseFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        MyAnalyseComponent.Builder view(MyAnalyseContract.View view);
        MyAnalyseComponent.Builder appComponent(AppComponent appComponent);
        /**
         * Throws IllegalStateException when the view or the app component has not been set.
         */
        MyAnalyseComponent build();
    }
}
