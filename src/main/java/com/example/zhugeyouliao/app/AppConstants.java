/*
 * Holds string constants that screens share; the private constructor means no instance is ever
 * made.
 */
package com.example.zhugeyouliao.app;

/**
 * Constants shared between screens.
 */
public final class AppConstants {
    /** Event message: the home page's "more" asks the main screen to show the material tab. */
    public static final String NEED_MORE = "NEED_MORE";

    private AppConstants() {
    }
}
