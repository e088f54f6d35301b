// Stand-in for the Spotlight library (com.github.takusemba:spotlight), not the library: only the
// members this app calls, written from its callers.
package com.takusemba.spotlight.effet;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/** Drawn around the anchor, under the hole of the target's shape. */
public interface Effect {
    void draw(Canvas canvas, PointF point, Paint paint);
}
