package com.scwang.smartrefresh.layout.constant;

/** Stand-in for SmartRefreshLayout 1.x's RefreshState (library not served by any registry): idle, refreshing or loading more. */
public enum RefreshState {
    /**
     * The library enum has many more states, such as RefreshFinish.
     */
    None, Refreshing, Loading
}
