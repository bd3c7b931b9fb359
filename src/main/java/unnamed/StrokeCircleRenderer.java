/*
 * Draws a marker as two circles stroked at the same centre with one reused stroke paint. The first
 * circle always uses the style's radius and stroke width. The second takes its radius and stroke
 * width from CounterState start or end values when keyIndex matches certain style indices, and
 * from the style defaults otherwise. Both circles share the chosen colour. The paint's colour and
 * width are changed on every call, so drawing is meant for one thread.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class StrokeCircleRenderer extends ShapeHolder {

    public Paint strokePaint = new Paint();

    public StrokeCircleRenderer(Paint paint, ShapeStyle shapeStyle) {
        super(paint, shapeStyle);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }



    public void drawCircleMarker(Canvas c, CounterHolder counterHolder, int keyIndex, int cx, int cy) {

        // Holders that are not a CounterState draw nothing.
        if (!(counterHolder instanceof CounterState)) return;

        CounterState counterState = (CounterState) counterHolder;

        int defColor = shapeStyle.getColor();
        float defRadius = shapeStyle.getRadius();
        int defStrokeWidth = shapeStyle.getStrokeWidth();
        int firstIndex = shapeStyle.getFirstIndex();
        int lastIndex = shapeStyle.getLastIndex();
        int secondIndex = shapeStyle.getSecondIndex();
        int color;
        float radius;
        int strokeWidth;

        // When highlighted, the last index gets start values and the first index gets end values.
        // When not highlighted, the first index gets start values and the second gets end values.
        // For example, with firstIndex 0 and secondIndex 1 and no highlight, keyIndex 2 gets the
        // defaults, so both circles match.
        if (shapeStyle.isHighlighted()) {
            // If lastIndex equals firstIndex, this check wins and start values are used.
            if (keyIndex == lastIndex) {
                color = counterState.getStartColor();
                radius = counterState.getStartWidth();
                strokeWidth = counterState.getStartStrokeWidth();
            } else if (keyIndex == firstIndex) {
                color = counterState.getEndColor();
                radius = counterState.getEndWidth();
                strokeWidth = counterState.getEndStrokeWidth();
            } else {
                color = defColor;
                radius = defRadius;
                strokeWidth = defStrokeWidth;
            }
        } else {
            if (keyIndex == firstIndex) {
                color = counterState.getStartColor();
                radius = counterState.getStartWidth();
                strokeWidth = counterState.getStartStrokeWidth();
            } else if (keyIndex == secondIndex) {
                color = counterState.getEndColor();
                radius = counterState.getEndWidth();
                strokeWidth = counterState.getEndStrokeWidth();
            } else {
                color = defColor;
                radius = defRadius;
                strokeWidth = defStrokeWidth;
            }
        }
        strokePaint.setColor(color);
        // The base ring uses the style's width and radius, but in the chosen colour.
        strokePaint.setStrokeWidth(shapeStyle.getStrokeWidth());
        c.drawCircle(cx, cy, shapeStyle.getRadius(), strokePaint);
        strokePaint.setStrokeWidth(strokeWidth);
        c.drawCircle(cx, cy, radius, strokePaint);
    }
}
