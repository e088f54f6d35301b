/*
 * Turns a ViewPager into a carousel. It installs itself as its own page transformer, and it pads
 * both sides by 30dp with clipping off so that neighbouring pages show. On every scroll frame it
 * shrinks, shifts and fades each page by how far that page's center sits from the pager's center.
 * Page opacity also depends on the first fractional position seen, which is kept in MAX_SCALE once
 * it is set.
 */
package com.app.plugelite.utility.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CarouselViewPager extends ViewPager implements ViewPager.PageTransformer {

    /**
     * Lowest alpha a page fades to outside the full-opacity band.
     */
    private float FADE_FACTOR = 0.6f;
    private float MAX_SCALE;

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so i is converted from dp to pixels and truncated
     * toward zero.
     */
    final int dp2px(Resources resources, int i) {
        return (int) TypedValue.applyDimension(1, (float) i, resources.getDisplayMetrics());
    }

    private int getMaxTranslateOffsetX() {
        return ((Number) this.maxTranslateOffsetXDelegate.getValue()).intValue();
    }

    /**
     * Computed on first access, since it needs the view's Resources, then cached for later frames.
     */
    private final Lazy maxTranslateOffsetXDelegate = LazyKt.lazy(new Function0<Integer>() {
        @Override
        public final Integer invoke() {
            CarouselViewPager pager = CarouselViewPager.this;
            Resources resources = pager.getResources();
            return dp2px(resources, 10);
        }
    });

    public CarouselViewPager(Context context) {
        super(context);
        init();
    }

    // Scales, offsets and fades each page by its distance from the center.
    @Override
    public void transformPage(View view, float position) {
        int left = view.getLeft() - getScrollX();
        // Example: in a 1000px-wide pager, a page whose center is 100px right of the pager's
        // center gives offset 100*0.05/1000 = 0.005, so scale 0.995 and a translation of -0.005
        // times 10dp in pixels.
        float offset = ((((float) (left + (view.getMeasuredWidth() / 2))) - ((float) (getMeasuredWidth() / 2))) * 0.05f) / ((float) getMeasuredWidth());
        int flag = 1;
        float scale = 1.0f - Math.abs(offset);
        if (scale > 0.0f) {
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(((float) (-getMaxTranslateOffsetX())) * offset);
            ViewCompat.setElevation(view, 0.0f);
        }
        ViewCompat.setElevation(view, scale);
        // Records position only while MAX_SCALE is still zero and position lies strictly between 0
        // and 1; once it is nonzero, later frames leave it as is.
        if ((MAX_SCALE != 0.0f ? 0 : flag) != 0 && Float.compare(position, 0.0f) > 0 && Float.compare(position, 1.0f) < 0) {
            MAX_SCALE = position;
        }
        float factor = position - MAX_SCALE;
        float abs = Math.abs(position);
        // Pages whose position is within half a unit of MAX_SCALE stay opaque; others get 1 -
        // |position|, but never below FADE_FACTOR.
        if ((Float.compare(factor, -1.0f) <= 0) || (Float.compare(factor, 1.0f) >= 0)) {
            view.setAlpha(Math.max(FADE_FACTOR, 1.0f - abs));
        } else if (Float.compare(factor, -0.5f) > 0 && (Float.compare(factor, 0.5f) < 0)) {
            view.setAlpha(1.0f);
        } else {
            view.setAlpha(Math.max(FADE_FACTOR, 1.0f - abs));
        }
    }

    public CarouselViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public final void init() {
        setPageTransformer(false, this);
        setOffscreenPageLimit(3);
        setClipToPadding(false);
        Resources resources = getResources();
        int dp2px = dp2px(resources, 30);
        setPadding(dp2px, 0, dp2px, 0);
    }
}
