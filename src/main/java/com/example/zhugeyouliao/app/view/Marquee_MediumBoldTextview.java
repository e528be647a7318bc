/*
 * The one-argument constructor chains to the two-argument one so both get the single-line marquee
 * setup, and a repeat limit of -1 scrolls without end.
 */
package com.example.zhugeyouliao.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/** A medium bold one-line TextView whose text scrolls (marquee) when it does not fit. */
public class Marquee_MediumBoldTextview extends MediumBoldTextView {

    public Marquee_MediumBoldTextview(Context context) {
        this(context, null);
    }

    public Marquee_MediumBoldTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView only runs a marquee while focused, so claiming focus keeps the text moving.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
