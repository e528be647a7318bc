package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LabelsView (com.donkingliang.labels; library not served by any registry): TextView labels laid
 * out in wrapping rows, with the library's selection rules. The select type comes from the layout attribute
 * {@code app:selectType} (NONE, SINGLE, SINGLE_IRREVOCABLY or MULTI, or the library's enum values 1-4) or from
 * {@link #setSelectType}; the default is NONE, under which nothing can be selected. A click first changes the
 * selection, then calls the OnLabelClickListener.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {
    public enum SelectType {
        NONE(1), SINGLE(2), SINGLE_IRREVOCABLY(3), MULTI(4);
        final int value;

        SelectType(int value) {
            this.value = value;
        }

        static SelectType parse(String s) {
            for (SelectType t : values()) if (t.name().equalsIgnoreCase(s) || String.valueOf(t.value).equals(s)) return t;
            return NONE;
        }
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<Object> mLabels = new ArrayList<>();
    private final List<Integer> mSelectLabels = new ArrayList<>();
    private SelectType mSelectType;
    private final int mSpace;
    private Integer mTextColor;
    private int mBackgroundRes;
    private OnLabelClickListener mLabelClickListener;
    private OnLabelSelectChangeListener mLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String selectType = null;
        // Of the layout attributes, only selectType is read. The library's other attributes, such
        // as labelTextColor, labelBackground, wordMargin, lineMargin and maxSelect, are ignored,
        // so text colour and background stay at TextView defaults until the setters below are
        // called.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("selectType".equals(attrs.getAttributeName(i))) selectType = attrs.getAttributeValue(i);
        }
        mSelectType = SelectType.parse(selectType);
        // One fixed 8dp space serves as both the gap between labels in a row and the gap between
        // rows. LabelsView takes these from wordMargin and lineMargin. Label padding comes from
        // this space: 12dp across and 4dp up and down.
        mSpace = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setSelectType(SelectType selectType) {
        if (mSelectType != selectType) {
            mSelectType = selectType;
            clearAllSelect();
        }
    }

    public void setLabels(List<String> labels) {
        clearAllSelect();
        removeAllViews();
        mLabels.clear();
        if (labels == null) return;
        mLabels.addAll(labels);
        int padH = mSpace + mSpace / 2, padV = mSpace / 2;
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setGravity(Gravity.CENTER);
            label.setPadding(padH, padV, padH, padV);
            if (mTextColor != null) label.setTextColor(mTextColor);
            if (mBackgroundRes != 0) label.setBackgroundResource(mBackgroundRes);
            label.setOnClickListener(this);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setLabelTextColor(int color) {
        mTextColor = color;
        for (int i = 0; i < getChildCount(); i++) ((TextView) getChildAt(i)).setTextColor(color);
    }

    public void setLabelBackgroundResource(int resId) {
        mBackgroundRes = resId;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setBackgroundResource(resId);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mLabelSelectChangeListener = listener;
    }

    /** Selects the labels at these positions (only the first one under a single type) and deselects the rest. */
    public void setSelects(int... positions) {
        if (mSelectType == SelectType.NONE) return;
        // MULTI has no upper limit here, whereas LabelsView caps it at the value set by
        // setMaxSelect.
        int max = mSelectType == SelectType.MULTI ? Integer.MAX_VALUE : 1;
        List<Integer> chosen = new ArrayList<>();
        for (int p : positions) {
            if (p >= 0 && p < getChildCount() && !chosen.contains(p)) {
                setLabelSelect(p, true);
                chosen.add(p);
                if (chosen.size() == max) break;
            }
        }
        for (int i = 0; i < getChildCount(); i++) if (!chosen.contains(i)) setLabelSelect(i, false);
    }

    /** The data of the selected labels, in the order they were selected. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (int position : mSelectLabels) list.add((T) mLabels.get(position));
        return list;
    }

    @Override
    public void onClick(View v) {
        int position = indexOfChild(v);
        if (position < 0) return;
        TextView label = (TextView) v;
        if (mSelectType != SelectType.NONE) {
            if (label.isSelected()) {
                if (mSelectType != SelectType.SINGLE_IRREVOCABLY) setLabelSelect(position, false);
            } else {
                if (mSelectType != SelectType.MULTI) clearAllSelect();
                setLabelSelect(position, true);
            }
        }
        if (mLabelClickListener != null) mLabelClickListener.onLabelClick(label, mLabels.get(position), position);
    }

    private void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) setLabelSelect(i, false);
        mSelectLabels.clear();
    }

    private void setLabelSelect(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        if (label.isSelected() == select) return;
        label.setSelected(select);
        if (select) mSelectLabels.add(position);
        else mSelectLabels.remove(Integer.valueOf(position));
        if (mLabelSelectChangeListener != null) {
            mLabelSelectChangeListener.onLabelSelectChange(label, mLabels.get(position), select, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, usedWidth = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + mSpace + w > maxWidth) {
                height += lineHeight + mSpace;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mSpace : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
