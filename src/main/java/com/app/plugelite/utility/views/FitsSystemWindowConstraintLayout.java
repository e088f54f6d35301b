package com.app.plugelite.utility.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A screen root that keeps its content clear of the system bars: the window insets it receives
 * become its padding.
 */
public class FitsSystemWindowConstraintLayout extends ConstraintLayout {

    public FitsSystemWindowConstraintLayout(Context context) {
        super(context);
        setFitsSystemWindows(true);
    }

    public FitsSystemWindowConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitsSystemWindows(true);
    }

    public FitsSystemWindowConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFitsSystemWindows(true);
    }
}
