/*
 * Puts a set of pages into one container and switches which one is visible. add first removes
 * every fragment the manager already has in that container, then adds all the given pages in one
 * transaction with all but showIndex hidden. showHide afterwards shows one page and hides the
 * rest.
 */
package com.example.zhugeyouliao.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Pages kept in one container: all added at once, in place of any a recreated screen got back, one shown at a time.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void add(FragmentManager manager, Fragment[] fragments, int containerId, int showIndex) {
        // removed at once, before the pages a recreated screen got back start their own work
        FragmentTransaction restored = manager.beginTransaction();
        for (Fragment old : manager.getFragments()) {
            if (old.getId() == containerId) {
                restored.remove(old);
            }
        }
        // commitNow runs the removal before the add transaction is built, so the old and new pages
        // never share the container.
        restored.commitNowAllowingStateLoss();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // The tag is the class name plus the index, so two pages of the same class still get
            // different tags.
            transaction.add(containerId, fragments[i], fragments[i].getClass().getName() + i);
            if (i != showIndex) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public static void showHide(int showIndex, Fragment[] fragments) {
        FragmentTransaction transaction = fragments[showIndex].getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == showIndex) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
