/*
 * ImageSpan that shifts its drawable vertically according to the alignment mode and reports 3dp
 * more width than the image needs. draw fetches the drawable through a weakly held cache,
 * translates a saved canvas, draws and restores. getSize adds padding to the width the base span
 * reports.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CenteredImageSpan extends ImageSpan {
    public int padding  = 0;
    public WeakReference<Drawable> cachedDrawable;

    public final Drawable getCachedDrawable() {

        // When the weak reference was never set or has been cleared, getDrawable is called again
        // and the new drawable is cached.
        Drawable d = cachedDrawable != null ? cachedDrawable.get() : null;
        if (d == null) {
            d = getDrawable();
            cachedDrawable = new WeakReference<>(d);
        }

        return d;
    }

    public CenteredImageSpan(Context context, @DrawableRes int drawableRes, int verticalAlignment) {
        super(context, drawableRes, verticalAlignment);
        padding = AutoSizeUtils.dp2px(context, 3);
    }

    // 非基线、非底部对齐时，图片相对文字垂直居中
    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int
            bottom, @NonNull Paint paint) {
        Drawable b = getCachedDrawable();
        canvas.save();

        int transY = 0;
        if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) {
            transY = bottom - b.getBounds().bottom - paint.getFontMetricsInt().descent;
        } else if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BOTTOM) {
            transY = bottom - b.getBounds().bottom;
        } else {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();

            // y is the baseline and ascent is negative, so (y+ascent + y+descent)/2 is the middle
            // of the text; subtracting half of bounds.bottom centres the drawable on it. Example:
            // y 100, ascent -30, descent 10 gives 90, and a drawable with bounds.bottom 40 gets
            // transY 70, spanning 70 to 110.
            int fontHeight = metrics.descent + y + y + metrics.ascent;
            transY = fontHeight / 2 - b.getBounds().bottom / 2;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    /**
     * 在原始宽度上增加 padding
     * {@link #draw(Canvas, CharSequence, int, int, float, int, int, int, Paint)}
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // draw translates only by x, so the extra padding becomes empty space to the right of the
        // drawable.
        return super.getSize(paint, text, start, end, fm) + padding;
    }
}
