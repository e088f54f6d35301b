// Stand-in for the Flashbar library (com.andrognito.flashbar), not the library: only the members
// this app calls, written from its callers. A message bar at the top or bottom of the activity
// that stays for its duration or until swiped away (no animations).
package com.andrognito.flashbar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Flashbar {
    private final Activity activity;
    private final Builder builder;
    private LinearLayout bar;

    private Flashbar(Builder builder) {
        this.activity = builder.activity;
        this.builder = builder;
    }

    /** True from show() until the bar is dismissed. */
    public boolean isShowing() {
        return bar != null && bar.getParent() != null;
    }

    /** True while the bar is showing in a visible window. */
    public boolean isShown() {
        return bar != null && bar.isShown();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show() {
        if (bar != null) return;
        bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        bar.setBackground(builder.background);
        if (builder.title != null) bar.addView(text(builder.title, true));
        if (builder.message != null) bar.addView(text(builder.message, false));
        if (builder.swipeToDismiss) {
            // The bar does not follow the finger here; it is removed at once when the release
            // lands more than a third of its width from the press, while the library's bar slides
            // with the swipe.
            bar.setOnTouchListener(new View.OnTouchListener() {
                private float downX;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        downX = event.getRawX();
                    } else if (event.getAction() == MotionEvent.ACTION_UP
                            && Math.abs(event.getRawX() - downX) > v.getWidth() / 3f) {
                        dismiss();
                    }
                    return true;
                }
            });
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                builder.gravity == Gravity.TOP ? android.view.Gravity.TOP : android.view.Gravity.BOTTOM);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(bar, params);
        if (builder.duration > 0) bar.postDelayed(this::dismiss, builder.duration);
    }

    private void dismiss() {
        if (isShowing()) ((ViewGroup) bar.getParent()).removeView(bar);
    }

    private TextView text(String value, boolean bold) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextColor(Color.WHITE);
        if (bold) view.setTypeface(view.getTypeface(), android.graphics.Typeface.BOLD);
        return view;
    }

    public enum Gravity { TOP, BOTTOM }

    public static class Builder {
        private final Activity activity;
        private Gravity gravity = Gravity.BOTTOM;
        private long duration = -1L;
        private String title;
        private String message;
        private Drawable background;
        private boolean swipeToDismiss;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder gravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Milliseconds the bar stays fully shown; not positive: until swiped away. */
        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder backgroundDrawable(Drawable drawable) {
            this.background = drawable;
            return this;
        }

        public Builder enableSwipeToDismiss() {
            this.swipeToDismiss = true;
            return this;
        }

        public Flashbar build() {
            return new Flashbar(this);
        }
    }
}
