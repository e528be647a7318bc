/** Stand-in for MVPArms' App (library not served by any registry): the Application hands out the AppComponent. */
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
