/*
 * Lays out children like a RelativeLayout but measures its height against the same constraint as
 * its width, so the height follows the width.
 */
package com.app.plugelite.utility.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SquareRelativeLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @TargetApi(21)
    public SquareRelativeLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    // Uses the width spec for both dimensions to keep the layout square.
    @Override
    public void onMeasure(int i, int i2) {
        // The incoming height spec is dropped: with an EXACTLY 300px width, the layout measures
        // 300px tall even if its parent offered less height.
        super.onMeasure(i, i);
    }
}
