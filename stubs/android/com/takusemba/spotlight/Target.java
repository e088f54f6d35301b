// Stand-in for the Spotlight library (com.github.takusemba:spotlight), not the library: only the
// members this app calls, written from its callers.
package com.takusemba.spotlight;

import android.view.View;

import com.takusemba.spotlight.effet.Effect;
import com.takusemba.spotlight.shape.Circle;
import com.takusemba.spotlight.shape.Shape;

/** One step of a Spotlight: a hole of a shape around an anchor view, plus an overlay view. */
public class Target {
    final View anchor;
    final Shape shape;
    final Effect effect;
    final View overlay;
    final OnTargetListener listener;

    private Target(Builder builder) {
        anchor = builder.anchor;
        shape = builder.shape;
        effect = builder.effect;
        overlay = builder.overlay;
        listener = builder.listener;
    }

    public static class Builder {
        private View anchor;
        private Shape shape = new Circle(100f);
        private Effect effect;
        private View overlay;
        private OnTargetListener listener;

        public Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setEffect(Effect effect) {
            this.effect = effect;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder setOnTargetListener(OnTargetListener listener) {
            this.listener = listener;
            return this;
        }

        public Target build() {
            return new Target(this);
        }
    }
}
