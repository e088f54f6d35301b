// Stand-in for the Spotlight library (com.github.takusemba:spotlight), not the library: only the
// members this app calls, written from its callers. The ripple is drawn still (no animation).
package com.takusemba.spotlight.effet;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/** A ring of the given colour from offset to radius around the anchor. */
public class RippleEffect implements Effect {
    private final float offset;
    private final float radius;
    private final int color;

    public RippleEffect(float offset, float radius, int color) {
        this.offset = offset;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas, PointF point, Paint paint) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius - offset);
        canvas.drawCircle(point.x, point.y, (radius + offset) / 2, paint);
        paint.setStyle(Paint.Style.FILL);
    }
}
