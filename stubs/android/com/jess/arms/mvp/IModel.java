/** Stand-in for MVPArms' IModel (library not served by any registry). */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
