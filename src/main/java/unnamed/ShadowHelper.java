/*
 * Builds a ShadowDrawable from the given colours and geometry and sets it as the view's
 * background, after switching the view to a software layer. The drawable shrinks its shape inside
 * its bounds by the blur radius, adjusted for the offset, so the shifted shadow has room. It then
 * paints a shadow pass and a background pass over the same rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Gives a view a rounded background that casts a soft shadow: a drawable that paints the shape
 * in bgColor with a shadow layer of shadowColor, blurred over shadowRadius and shifted by
 * offsetX/offsetY. A zero shadow radius or colour gives the plain rounded background.
 */
public class ShadowHelper {

    public static ShadowConfig create() {
        return new ShadowConfig();
    }

    public static void setShadow(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius,
            int offsetX, int offsetY) {
        // Older Android versions do not render shadow layers on shapes with hardware acceleration,
        // so the view draws in software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(bgColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    static final class ShadowDrawable extends Drawable {
        private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int shapeRadius;
        private final int shadowRadius;
        private final int offsetX;
        private final int offsetY;
        private final RectF rect = new RectF();

        ShadowDrawable(int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
            this.shapeRadius = shapeRadius;
            this.shadowRadius = shadowRadius;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            bgPaint.setColor(bgColor);
            shadowPaint.setColor(0);
            if (shadowRadius > 0 && shadowColor != 0) {
                shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
            }
        }

        @Override
        public void draw(Canvas canvas) {
            rect.set(getBounds());
            // Each side loses the blur radius minus the offset toward that side, never less than
            // zero. Example: shadowRadius 10 with offsetY 4 gives a top inset of 6, a bottom inset
            // of 14, and 10 on the left and right.
            rect.left += Math.max(shadowRadius - offsetX, 0);
            rect.top += Math.max(shadowRadius - offsetY, 0);
            rect.right -= Math.max(shadowRadius + offsetX, 0);
            rect.bottom -= Math.max(shadowRadius + offsetY, 0);
            // The shadow pass comes first and the background is drawn over the same rectangle, so
            // the background covers the shadow's centre.
            canvas.drawRoundRect(rect, shapeRadius, shapeRadius, shadowPaint);
            canvas.drawRoundRect(rect, shapeRadius, shapeRadius, bgPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            shadowPaint.setAlpha(alpha);
            bgPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            shadowPaint.setColorFilter(colorFilter);
            bgPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the shadow and the rounded corners leave see-through
            // pixels.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
