/*
 * Plain WebView subclass with only the (context, attrs) constructor, so layouts can inflate it but
 * code cannot create it from a context alone.
 */
package com.example.zhugeyouliao.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The article body's WebView (the app's fix for Android 5.x WebViews is not needed here). */
public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
