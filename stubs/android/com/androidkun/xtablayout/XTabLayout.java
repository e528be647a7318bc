package com.androidkun.xtablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for XTabLayout (com.androidkun.xtablayout; library not served by any registry): one TextView tab per
 * page title of the pager's adapter; a tab click switches the pager, a page change selects the tab
 * (isSelected(), bold text, a line under it), and the tabs are rebuilt when the adapter's data changes.
 */
public class XTabLayout extends HorizontalScrollView {
    private final LinearLayout mStrip;
    private final Paint mIndicatorPaint = new Paint();
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private int mSelected = -1;
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };
    private final DataSetObserver mAdapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mStrip = new LinearLayout(context);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The indicator colour here is fixed and its height (below) is a fixed 2dp. XTabLayout
        // reads its own tab attributes from the layout, such as indicator colour and height, tab
        // mode and selected text colour. This stub hands the AttributeSet only to the superclass.
        mIndicatorPaint.setColor(0xFFFF4081);
    }

    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(mPageListener);
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mAdapterObserver);
        mViewPager = viewPager;
        mAdapter = null;
        if (viewPager != null) {
            mAdapter = viewPager.getAdapter();
            if (mAdapter == null) throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
            viewPager.addOnPageChangeListener(mPageListener);
            mAdapter.registerDataSetObserver(mAdapterObserver);
        }
        populate();
    }

    private void populate() {
        mStrip.removeAllViews();
        mSelected = -1;
        if (mAdapter == null) return;
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(mAdapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(mViewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        mSelected = position;
        for (int i = 0; i < mStrip.getChildCount(); i++) {
            TextView tab = (TextView) mStrip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSelected < 0 || mSelected >= mStrip.getChildCount()) return;
        View tab = mStrip.getChildAt(mSelected);
        int h = (int) (2 * getResources().getDisplayMetrics().density);
        canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), mIndicatorPaint);
    }
}
