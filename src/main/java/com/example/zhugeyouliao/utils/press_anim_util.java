/*
 * Plays a brief shrink-and-back animation on a view as press feedback.
 */
package com.example.zhugeyouliao.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * The press feedback of the account screens' buttons: a short shrink and back.
 */
public final class press_anim_util {

    private press_anim_util() {
    }

    public static void onClickanimation(View view) {
        // Scales from full size to 90% on both axes, around the view's centre.
        ScaleAnimation animation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100);
        // One reversed repeat scales it back, so the whole effect lasts 200 ms and ends at full
        // size.
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }
}
