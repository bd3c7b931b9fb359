/*
 * Draws one indicator position on a canvas: a circle at (x, y) in the unselected color, then a
 * rounded rectangle in the selected color. The rectangle spans the holder's start to end along the
 * orientation and extends half the holder's thickness either side of the center line. Holders that
 * are not xn0 draw nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundIndicatorRenderer extends cp0 {

    public RoundIndicatorRenderer(Paint paint, oo0 indicatorStyle) {
        super(paint, indicatorStyle);
    }

    @Override
    public void a(Canvas canvas, qn0 shapeHolder, int x, int y) {
        if (!(shapeHolder instanceof xn0)) {
            return;
        }
        xn0 indicatorShapeHolder = (xn0) shapeHolder;
        int start = indicatorShapeHolder.b();
        int end = indicatorShapeHolder.a();
        // Half of c() on each side: c() = 10 with y = 40 gives a horizontal bar from 35 to 45.
        int height = indicatorShapeHolder.c() / 2;

        int radius = this.b.m();
        int mSelectedColor = this.b.t();
        int mUnselectedColor = this.b.p();
        po0 orientation = this.b.g();

        // Fills the inherited RectF in place instead of allocating a new one on each draw.
        RectF rect = this.c;
        if (orientation == po0.HORIZONTAL) {
            rect.left = start;
            rect.right = end;
            rect.top = y - height;
            rect.bottom = y + height;
        } else {
            rect.left = x - height;
            rect.right = x + height;
            rect.top = start;
            rect.bottom = end;
        }

        this.a.setColor(mUnselectedColor);
        canvas.drawCircle(x, y, radius, this.a);
        this.a.setColor(mSelectedColor);
        canvas.drawRoundRect(rect, radius, radius, this.a);
    }
}
