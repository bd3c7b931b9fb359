/*
 * Pairs a Paint with a ShapeStyle so callers can pass both together.
 */
package unnamed;

import android.graphics.Paint;

public class ShapeHolder {

    public Paint paint;
    public ShapeStyle shapeStyle;

    public ShapeHolder(Paint paint1, ShapeStyle style) {
        this.paint = paint1;
        this.shapeStyle = style;
    }

}
