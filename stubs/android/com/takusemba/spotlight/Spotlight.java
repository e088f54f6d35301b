// Stand-in for the Spotlight library (com.github.takusemba:spotlight), not the library: only the
// members this app calls, written from its callers. A plain overlay over the activity's decor view
// that shows its targets one by one; it draws no moving animations.
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Spotlight {
    private final ViewGroup container;
    private final List<Target> targets;
    private final long duration;
    private final TimeInterpolator interpolator;
    private final OnSpotlightListener listener;
    private final SpotlightView view;
    private int current = -1;

    private Spotlight(Builder builder) {
        container = (ViewGroup) builder.activity.getWindow().getDecorView();
        targets = builder.targets;
        duration = builder.duration;
        interpolator = builder.interpolator;
        listener = builder.listener;
        view = new SpotlightView(builder.activity, builder.backgroundColor);
    }

    /** Covers the screen and shows the first target. */
    public void start() {
        if (current != -1 || targets.isEmpty()) return;
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(duration).setInterpolator(interpolator);
        if (listener != null) listener.onStarted();
        show(0);
    }

    /** Ends the current target and shows the next one, or finishes after the last. */
    public void next() {
        if (current < 0) return;
        if (current + 1 < targets.size()) {
            // The current target's hole and overlay are dropped at once; the Spotlight library
            // first plays the closing animation of the target's shape before it opens the next
            // target.
            endCurrent();
            show(current + 1);
        } else {
            finish();
        }
    }

    /** Ends the current target and removes the overlay; does nothing unless started. */
    public void finish() {
        if (current < 0) return;
        endCurrent();
        current = -2;
        // The overlay is removed at once, without the fade-out the Spotlight library plays over
        // the builder's duration before it removes the overlay and calls onEnded.
        container.removeView(view);
        if (listener != null) listener.onEnded();
    }

    private void show(int index) {
        current = index;
        Target target = targets.get(index);
        view.target = target;
        if (target.overlay != null) {
            view.addView(target.overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        view.invalidate();
        if (target.listener != null) target.listener.onStarted();
    }

    private void endCurrent() {
        Target target = targets.get(current);
        view.removeAllViews();
        view.target = null;
        if (target.listener != null) target.listener.onEnded();
    }

    /** Dims the screen, draws the target's effect and clears its shape around the anchor. */
    private static class SpotlightView extends FrameLayout {
        private final int backgroundColor;
        private final Paint effectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Target target;

        SpotlightView(Context context, int backgroundColor) {
            super(context);
            this.backgroundColor = backgroundColor;
            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            // the views under the overlay get no touches while it is shown
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(backgroundColor);
            if (target != null && target.anchor != null) {
                int[] anchorAt = new int[2];
                int[] selfAt = new int[2];
                target.anchor.getLocationInWindow(anchorAt);
                getLocationInWindow(selfAt);
                PointF point = new PointF(anchorAt[0] - selfAt[0] + target.anchor.getWidth() / 2f,
                        anchorAt[1] - selfAt[1] + target.anchor.getHeight() / 2f);
                if (target.effect != null) target.effect.draw(canvas, point, effectPaint);
                target.shape.draw(canvas, point, holePaint);
            }
            canvas.restoreToCount(layer);
        }
    }

    public static class Builder {
        private final Activity activity;
        private List<Target> targets = new ArrayList<>();
        private int backgroundColor = 0x99000000;
        private long duration = 1000L;
        private TimeInterpolator interpolator = new DecelerateInterpolator(2f);
        private OnSpotlightListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(Target... targets) {
            this.targets = new ArrayList<>(Arrays.asList(targets));
            return this;
        }

        public Builder setTargets(List<? extends Target> targets) {
            this.targets = new ArrayList<>(targets);
            return this;
        }

        public Builder setBackgroundColorRes(int colorRes) {
            backgroundColor = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        /** How long the overlay takes to fade in. */
        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAnimation(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setOnSpotlightListener(OnSpotlightListener listener) {
            this.listener = listener;
            return this;
        }

        public Spotlight build() {
            return new Spotlight(this);
        }
    }
}
