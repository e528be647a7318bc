/** Stand-in for rxerrorhandler's ResponseErrorListener (library not served by any registry). */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ResponseErrorListener {
    void handleResponseError(@NonNull Context context, @NonNull Throwable t);
}
