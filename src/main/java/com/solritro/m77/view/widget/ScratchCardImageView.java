/*
 * Scratch card: the view's drawable is painted into an offscreen mask bitmap, and onDraw shows
 * that mask. Strokes are drawn onto the mask with a CLEAR-mode paint, so they punch transparent
 * holes through which the view's background shows. Touches flow through touchDown, touchMove and
 * touchUp, and each accepted segment goes to the mask through commitPath. commitPath calls
 * updateRevealProgress, which measures the cleared share on an io thread and reports it to the
 * RevealListener on the main thread. The mask exists only after onSizeChanged or setDrawable, so a
 * drawable must be set before layout.
 */
package com.solritro.m77.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.nio.ByteBuffer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScratchCardImageView extends AppCompatImageView {

    /**
     * View-sized ARGB_8888 copy of the drawable that strokes erase. It is rebuilt on every size
     * change and by setDrawable, which drops any earlier scratches.
     */
    public Bitmap maskBitmap;
    public Canvas maskCanvas;
    /**
     * Holds the stroke since the last commit, and restarts at the last point after each commit.
     */
    public Path scratchPath;
    public Paint bitmapPaint;

    public Paint strokePaint;

    /**
     * The last accepted touch point, which anchors the next curve segment.
     */
    public float lastX, lastY;

    /**
     * A 30px circle around the last point, rebuilt on each move and reset on each commit.
     */
    public Path circlePath;
    /**
     * The last measured share of zero bytes in the image area, from 0 to 1. Exactly 1 counts as
     * revealed and stops further measuring.
     */
    public float progress;
    /**
     * True between touchDown and touchUp. While it is set, updateRevealProgress returns early, so
     * measuring happens on the commit from touchUp and from clearAll.
     */
    public boolean scratching;
    /**
     * When false, touches are still consumed but leave the mask unchanged.
     */
    public boolean scratchAble = true;

    public RevealListener revealListener;

    public void setRevealListener(RevealListener listener) {
        revealListener = listener;
    }

    public ScratchCardImageView(Context context) {
        super(context);
        init();
    }

    public ScratchCardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScratchCardImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void touchMove(float x, float y) {
        scratching = true;
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        float mTouchTolerance = 4;
        // A move smaller than 4px on both axes is skipped without updating the last point, so
        // small moves add up. For example, from (100,100) the point (102,103) is skipped, and
        // (103,105) is accepted because dy is 5.
        if (dx >= mTouchTolerance || dy >= mTouchTolerance) {
            // Uses the previous point as the control and the midpoint as the end, which smooths
            // the stroke. From (100,100) to (110,120), the curve ends at (105,110).
            scratchPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
            // Each accepted move erases the mask at once, so the hole follows the finger instead
            // of waiting for the finger to lift.
            commitPath();
        }
        circlePath.reset();
        circlePath.addCircle(lastX, lastY, 30, Path.Direction.CW);
    }

    public final void touchDown(float x, float y) {
        scratching = true;
        // Drops any uncommitted stroke left over from an earlier gesture.
        scratchPath.reset();
        scratchPath.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    public final void updateRevealProgress() {
        // Skips measuring when the card is already revealed, when no one is listening, or while a
        // finger is down.
        if (isRevealed() || revealListener == null || scratching) {
            return;
        }

        // Only the image area given by getImageBounds is measured, not the whole view.
        int[] bounds = getImageBounds();
        int left = bounds[0];
        int top = bounds[1];
        int width = bounds[2] - left;
        int height = bounds[3] - top;

        // Measure the scratched share off the main thread, report it back on the main thread
        Bitmap snapshot = maskBitmap.copy(Bitmap.Config.ARGB_8888, false);
        Observable.create((ObservableEmitter<Float> emitter) -> {
            Bitmap map = snapshot;
            // createBitmap throws if the rectangle exceeds the snapshot or has no width or height.
            // Rx sends that error to the handler below, and progress stays unchanged.
            Bitmap cropped = Bitmap.createBitmap(map, left, top, width, height);
            float ratio = computeTransparentRatio(cropped);
            emitter.onNext(ratio);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Float ratio) -> {
                    // Checked again on the main thread because an earlier result may already have
                    // set progress to 1.
                    if (isRevealed()) {
                        return;
                    }
                    float old = progress;
                    progress = ratio;
                    // progress is updated in any case, but the listener is called only when the
                    // ratio changes.
                    if (old == ratio) {
                        return;
                    }
                    revealListener.onRevealProgress(ScratchCardImageView.this, ratio);
                }, (Throwable error) -> {
                    // No measure when the crop cannot be taken.
                });
    }

    // Share of zero bytes in the bitmap's pixel data
    public final float computeTransparentRatio(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        // The buffer covers height times rowBytes, which is the whole pixel store at 4 bytes per
        // ARGB_8888 pixel.
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getHeight() * bitmap.getRowBytes());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] array = buffer.array();
        int transparent = 0;
        int pixel;
        // Counts bytes, not pixels. A fully cleared 10x10 crop gives 400 zero bytes out of 400, so
        // the ratio is 1.0 and isRevealed turns true.
        for (int i = 0, len = array.length; i < len; i++) {
            pixel = array[i];
            if (pixel == 0) {
                transparent++;
            }
        }
        return transparent / (float) array.length;
    }

    public void clearAll() {
        int[] bounds = getImageBounds();
        int x0 = bounds[0];
        int y0 = bounds[1];
        int x1 = bounds[2];
        int y1 = bounds[3];
        int boundsWidth = x1 - x0;
        int boundsHeight = y1 - y0;

        int left = x0;
        int top = y0;
        int right = left + boundsWidth;
        int bottom = top + boundsHeight;
        Paint paint = new Paint();
        // CLEAR makes every pixel it covers fully transparent, so the whole image area is erased
        // in one draw.
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(xfermode);
        maskCanvas.drawRect(left, top, right, bottom, paint);
        // Unless a finger is down, this measures the cleared area, and a fully cleared area
        // reports 1.0.
        updateRevealProgress();
        invalidate();
    }

    public final void commitPath() {
        // Extends the segment to the latest point before drawing it onto the mask.
        scratchPath.lineTo(lastX, lastY);
        maskCanvas.drawPath(scratchPath, strokePaint);
        circlePath.reset();
        scratchPath.reset();
        // Restarting the path at the last point lets the next segment join without a gap, and
        // committed segments are not drawn again.
        scratchPath.moveTo(lastX, lastY);
        updateRevealProgress();
    }

    public final void touchUp() {
        scratching = false;
        commitPath();
    }

    public boolean isRevealed() {
        // Uses exact equality, so only a ratio of exactly 1.0 counts as revealed.
        return progress == 1;
    }

    public void setEraseMode() {
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        // CLEAR on the stroke paint is what makes strokes erase rather than paint. init calls this
        // method.
        getErasePaint().setXfermode(xfermode);
    }

    public int getColor() {
        return strokePaint.getColor();
    }

    // 获取笔迹画笔
    public Paint getErasePaint() {
        return strokePaint;
    }

    // Bounds of the drawn image inside the view: left, top, right, bottom
    public int[] getImageBounds() {
        int padLeft = getPaddingLeft();
        int padTop = getPaddingTop();
        int padRight = getPaddingRight();
        int padBottom = getPaddingBottom();

        int fullWidth = getWidth() - padLeft - padRight;
        int fullHeight = getHeight() - padBottom - padTop;
        // vSpace is half the content width and hSpace half the content height, and CENTER and FIT
        // modes use them as the center x and center y.
        int vSpace = fullWidth / 2;
        int hSpace = fullHeight / 2;

        Drawable drawable = getDrawable();
        // The bounds are used only when the intrinsic size is not positive.
        Rect rect = drawable.getBounds();

        int intrWidth = drawable.getIntrinsicWidth();
        int intrHeight = drawable.getIntrinsicHeight();
        if (intrWidth <= 0) {
            intrWidth = rect.right - rect.left;
        }
        if (intrHeight <= 0) {
            intrHeight = rect.bottom - rect.top;
        }

        // Clamps the image size to the area inside the padding.
        if (intrHeight > fullHeight) {
            intrHeight = fullHeight;
        }

        if (intrWidth > fullWidth) {
            intrWidth = fullWidth;
        }
        int left = padLeft;
        int top = padTop;
        ScaleType type = getScaleType();
        // For a 300x200 view with no padding and CENTER, a 100x50 drawable gives left 150-50=100
        // and top 100-25=75, so the bounds are {100,75,200,125}. FIT_START keeps left at the
        // padding. Any scale type not listed uses the whole content area.
        switch (type) {
            case FIT_START:
                top = hSpace - (intrHeight / 2);
                break;
            case FIT_END:
                left = padLeft + fullWidth - intrWidth;
                top = hSpace - (intrHeight / 2);
                break;
            case CENTER:
                left = vSpace - (intrWidth / 2);
                top = hSpace - (intrHeight / 2);
                break;
            default:
                intrHeight = fullHeight;
                intrWidth = fullWidth;
                break;
        }
        return new int[]{left, top, intrWidth + left, intrHeight + top};
    }

    public final void init() {
        circlePath = new Path();
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.BEVEL);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // setStrokeWidth multiplies by 12, so 9 gives a 108px stroke. Under CLEAR mode the red
        // color has no visible effect.
        setStrokeWidth(9);
        scratchPath = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        setEraseMode();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The mask is drawn in place of the ImageView's own drawing. The stroke not yet committed
        // is drawn with the same erasing paint.
        canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
        canvas.drawPath(scratchPath, strokePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new mask is painted from the drawable on each resize, so getDrawable must not be null
        // here.
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        // The drawable is stretched over the whole view, ignoring padding and scale type.
        getDrawable().setBounds(rect);
        getDrawable().draw(maskCanvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true still consumes the gesture, so the parent does not receive it.
        if (!scratchAble) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
                touchUp();
                break;
            // CANCEL and any other action end the stroke like an up, so the stroke is still
            // committed and measured.
            default:
                touchUp();
                break;
        }
        invalidate();
        return true;
    }

    public void setScratchAble(boolean scratchAble) {
        this.scratchAble = scratchAble;
    }

    public void setDrawable(Drawable drawable) {
        // createBitmap throws when the view has zero width or height, so this needs a laid-out
        // view. Only the mask is replaced: the ImageView's own drawable stays, and a later size
        // change repaints the mask from that drawable.
        maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        drawable.setBounds(new Rect(0, 0, getWidth(), getHeight()));
        drawable.draw(maskCanvas);
        invalidate();
    }

    public void setStrokeWidth(int width) {
        // Each unit of width becomes 12px.
        strokePaint.setStrokeWidth(width * 12f);
    }

    public interface RevealListener {
        /**
         * Called on the main thread with a ratio from 0 to 1, and only when the ratio changes.
         */
        void onRevealProgress(ScratchCardImageView view, float percent);
    }
}
