/*
 * Same marquee setup as Marquee_MediumBoldTextview but on a plain AppCompatTextView, so the text
 * keeps its normal weight.
 */
package com.example.zhugeyouliao.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line TextView whose text scrolls (marquee) when it does not fit, focused or not. */
public class Marquee_Textview extends AppCompatTextView {

    public Marquee_Textview(Context context) {
        this(context, null);
    }

    public Marquee_Textview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * The marquee only runs while the view reports focus, so this override starts it even when
     * another view holds real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
