/** Stand-in for MVPArms' IPresenter (library not served by any registry). */
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
