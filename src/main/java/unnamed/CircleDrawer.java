/*
 * Draws one circular page-indicator item, taking its color from a ColorCounterHolder and the
 * positions kept in the inherited shape style, and paints it with the shared Paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleDrawer extends IndicatorDrawer {

    public CircleDrawer(Paint paint, ShapeStyle style) {
        super(paint, style);
    }

    /**
     * Only ColorCounterHolder counters are drawn. With interactive animation on, the item at the
     * selecting position gets getColor() and the item at the selected position gets
     * getReverseColor(). With it off, the selected item gets getColor() and the last selected item
     * gets getReverseColor(). Example with animation off, selected 2 and last selected 1: target 2
     * gets the color, target 1 the reverse color, and target 0 the style's default color.
     */
    public void drawCircleItem(Canvas canvas, CounterHolder counter
            , int target, int cx, int cy) {
        if (!(counter instanceof ColorCounterHolder)) {
            return;
        }
        ColorCounterHolder circlePageCounter = (ColorCounterHolder)counter;
        float radius = shapeStyle.getRadius();
        int defaultColor = shapeStyle.getDefaultColor();
        int selectColor = shapeStyle.getSelectedPosition();
        int selectIndex = shapeStyle.getSelectingPosition();
        int unSelectColor = shapeStyle.getLastSelectedPosition();
        int currentColor = defaultColor;
        if (shapeStyle.isInteractiveAnimation()) {
            if (target == selectIndex) {
                currentColor = circlePageCounter.getColor();
            } else if (target == selectColor) {
                currentColor = circlePageCounter.getReverseColor();
            }
        } else {
            if (target == selectColor) {
                currentColor = circlePageCounter.getColor();
            } else if (target == unSelectColor) {
                currentColor = circlePageCounter.getReverseColor();
            }
        }
        // The shared paint keeps this color after the call, so every draw sets it again first.
        paint.setColor(currentColor);
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
