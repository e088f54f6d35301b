/*
 * setViewPager subscribes the view to page changes and asks for a new size and redraw. onMeasure
 * and onDraw both derive the dot count from the pager's adapter each time, and onPageSelected
 * redraws so the dark dot follows the current page.
 */
package com.app.plugelite.utility.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager; the dot of the current page is dark, the others light.
 */
public class DotsIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each dot's diameter and the gap between dots: 8dp converted to pixels, e.g. 16px at density
     * 2.
     */
    private final float dotSize = 8 * getResources().getDisplayMetrics().density;
    private ViewPager viewPager;

    public DotsIndicator(Context context) {
        super(context);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // May be called again for the same pager after its adapter changed.
    public void setViewPager(ViewPager viewPager) {
        // Unhooks the previous pager so that it stops sending page events here.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // requestLayout because the dot count, and so the width, can differ. invalidate redraws
        // the current dot.
        requestLayout();
        invalidate();
    }

    private int getCount() {
        // No pager or no adapter means zero dots, so the view measures to its padding only.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dots are dotSize wide with a dotSize gap between them.
        int count = getCount();
        // Example: 3 dots at 16px gives (2*3-1)*16 = 80px wide and 16px tall, plus padding.
        // resolveSize then applies the parent's limits.
        int width = (int) (count > 0 ? (2 * count - 1) * dotSize : 0) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float radius = dotSize / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? Color.DKGRAY : Color.LTGRAY);
            // Dot i is centred at left padding + 2*i*dotSize + radius, e.g. dot 1 at 16px is
            // centred at 40px.
            canvas.drawCircle(getPaddingLeft() + 2 * i * dotSize + radius, getPaddingTop() + radius, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only the selected page changes the drawing, which is why the scroll callbacks are empty.
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
