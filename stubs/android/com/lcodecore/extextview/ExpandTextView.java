package com.lcodecore.extextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for ExpandTextView (com.lcodecore.extextview; library not served by any registry): a TextView shown
 * folded to a few lines with an ellipsis; a tap unfolds it and the next tap folds it again. getText() is always
 * the whole text.
 */
public class ExpandTextView extends AppCompatTextView {
    private static final int FOLDED_LINES = 4;
    private boolean mExpanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            setMaxLines(mExpanded ? Integer.MAX_VALUE : FOLDED_LINES);
        });
    }
}
