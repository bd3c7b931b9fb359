/*
 * Draws a repeated block of text lines over the whole drawable, rotated around its centre. The
 * constructor sets up a faint grey anti-aliased paint and converts the sp text size to pixels.
 * draw measures the widest line to size one tile, then repeats the block over a square as wide as
 * the bounds' diagonal, so the rotation leaves no bare corners. setAlpha and setColorFilter change
 * that same paint and redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.util.List;

/**
 * Tiles the given lines of text over its whole bounds, rotated by {@code degrees}, in a faint
 * grey (BaseActivity's user-id watermark).
 */
public class WatermarkDrawable extends Drawable {
    private final List<String> lines;
    private final int degrees;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WatermarkDrawable(Context context, List<String> lines, int degrees, int textSizeSp) {
        this.lines = lines;
        this.degrees = degrees;
        // An alpha of 0x20 out of 255 (about 12%) keeps the text faint over the content.
        paint.setColor(Color.argb(0x20, 0x80, 0x80, 0x80));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // With no lines or zero-size bounds there is nothing to draw.
        if (lines == null || lines.isEmpty() || bounds.isEmpty()) {
            return;
        }
        float lineHeight = paint.getFontSpacing();
        float blockWidth = 0;
        for (String line : lines) {
            blockWidth = Math.max(blockWidth, paint.measureText(line == null ? "" : line));
        }
        // Tiles are spaced two line heights apart across, and by two blank lines below the block.
        // With 2 lines of 40 px height and a widest line of 300 px, each step is 380 px across and
        // 160 px down.
        float stepX = blockWidth + lineHeight * 2;
        float stepY = lineHeight * (lines.size() + 2);
        // The rotated canvas must still cover the corners, so the tiles run over the diagonal.
        int diagonal = (int) Math.hypot(bounds.width(), bounds.height());
        canvas.save();
        canvas.rotate(degrees, bounds.centerX(), bounds.centerY());
        for (float y = bounds.centerY() - diagonal; y < bounds.centerY() + diagonal; y += stepY) {
            for (float x = bounds.centerX() - diagonal; x < bounds.centerX() + diagonal; x += stepX) {
                for (int i = 0; i < lines.size(); i++) {
                    String line = lines.get(i);
                    // y is the baseline of the block's first line, and each later line sits one
                    // line height lower. A null line is drawn as empty.
                    canvas.drawText(line == null ? "" : line, x, y + i * lineHeight, paint);
                }
            }
        }
        // Restoring undoes the rotation, so later drawing on the same canvas is not rotated.
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The drawable is translucent because only the faint text pixels are painted.
        return PixelFormat.TRANSLUCENT;
    }
}
