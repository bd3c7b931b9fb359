/*
 * Draws one indicator dot per call at the given x and y, with the paint colour and radius picked
 * for that position.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Drawing circle indicator
 */
@SuppressWarnings({
    "unused"
})
public class CircleIndicatorDrawer extends ShapeHolder {

    public CircleIndicatorDrawer (Paint paint, ShapeStyle shapeStyle) {
        super (paint, shapeStyle);
    }

    @Override
    public void drawIndicator(Canvas canvas, CounterHolder circleHolder, int position, int x, int y) {
        // Any holder that is not a CircleCounterHolder draws nothing.
        if (!(circleHolder instanceof CircleCounterHolder)) {
            return;
        }
        CircleCounterHolder holder = (CircleCounterHolder) circleHolder;
        // The defaults come from the style. The branches below override them only for specific
        // positions.
        float radius = shapeStyle.getNormalRadius ();
        int color = shapeStyle.getNormalColor ();
        int selectedPosition = shapeStyle.getPrevIndex ();
        int currentCount = shapeStyle.getCurrentIndex();
        int infinitePageCount = shapeStyle.getLastIndex ();
        boolean isInfinite = shapeStyle.isInfinite ();

        // In infinite mode, the dot at getCurrentIndex gets the holder's selected look and the dot
        // at getPrevIndex gets the holder's normal look. Other dots keep the style's values.
        if (isInfinite) {
            if (position == currentCount) {
                radius = holder.getSelectedRadius ();
                color = holder.getSelectedColor ();
            } else  {
                if (position == selectedPosition) {
                    radius = holder.getNormalRadius ();
                    color = holder.getNormalColor ();
                }
            }
        } else {
            // In finite mode, the dot at getPrevIndex is drawn selected and the dot at
            // getLastIndex takes the holder's normal values.
            if (position == selectedPosition) {
                radius = holder.getSelectedRadius ();
                color = holder.getSelectedColor ();
            } else if (position == infinitePageCount) {
                radius = holder.getNormalRadius ();
                color = holder.getNormalColor ();
            }
        }

        paint.setColor (color);
        canvas.drawCircle (x, y, radius, paint);
    }
}
