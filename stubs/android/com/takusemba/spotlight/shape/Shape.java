// Stand-in for the Spotlight library (com.github.takusemba:spotlight), not the library: only the
// members this app calls, written from its callers.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/** The hole a target cuts into the spotlight background, centred on the anchor. */
public interface Shape {
    void draw(Canvas canvas, PointF point, Paint paint);
}
