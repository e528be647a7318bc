/*
 * Adds no behaviour to RecyclerView: the three constructors only forward their arguments, so it
 * inflates from XML and accepts a default style just like its parent.
 */
package com.example.zhugeyouliao.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** The list whose rows carry their own delete button (the row layouts show it beside the content). */
public class SlideRecyclerView extends RecyclerView {
    public SlideRecyclerView(Context context) {
        super(context);
    }
    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
