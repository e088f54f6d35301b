/*
 * Makes a ViewPager's height follow one page. When its height may vary, it measures every attached
 * child with unconstrained height. It then fixes its own height to the height stored at
 * mCurrentPagePosition, which reMeasureCurrentPage updates.
 */
package com.app.plugelite.utility.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {
    /**
     * One slot per attached child index, with room for ten.
     */
    private int[] heightArr = new int[10];
    private int mCurrentPagePosition = 0;
    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        // EXACTLY specs skip this block and pass through unchanged.
        if (mode == View.MeasureSpec.UNSPECIFIED || mode == View.MeasureSpec.AT_MOST) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                heightArr[i] = h;
            }
            height = heightArr[mCurrentPagePosition];
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void reMeasureCurrentPage(int position) {
        // requestLayout reruns onMeasure, which then picks the height stored at this index.
        mCurrentPagePosition = position;
        requestLayout();
    }
}
