/*
 * Draws its drawable through a BitmapShader clipped to a circle or to a rounded rectangle, with
 * each corner of the rectangle able to stay square. The constructor reads type, scale mode, corner
 * flags and radius from attributes. onMeasure squares the view in circle mode and onSizeChanged
 * records the bounds. Every onDraw turns the drawable into a bitmap, scales it with a matrix into
 * the shader, and then paints the shape. Only type and borderRadius survive a save and restore.
 */
package com.solritro.m77.view.mulimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.common.base.Optional;
import com.tencent.bugly.crashreport.CrashReport;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.Glide;
import com.solritro.m77.R;

public class RoundImageView extends AppCompatImageView
{

    /**
     * A true flag keeps that corner rounded; a false one makes onDraw paint a square over it. The
     * constructor replaces these with attribute values.
     */
    public boolean cornersTopLeft = true;
    public boolean cornersTopRight = true;
    public boolean cornersBottomLeft = true;
    public boolean cornersBottomRight = true;
    private static final String STATE_INSTANCE = "state_instance";
    private static final String STATE_TYPE = "state_type";
    private static final String STATE_BORDER_RADIUS = "state_border_radius";
    /**
     * Starts as circle (0), but the constructor sets TYPE_ROUND when the attribute is absent.
     */
    public int type = 0;
    private static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;
    private static final int DEFAULT_BORDER_RADIUS_DP = 4;
    public int scaleType = 0;
    public static final int CROP = 0;
    public static final int FIT_XY = 1;

    /**
     * Shared by all draw calls; setupShader installs the current shader on it before each draw.
     */
    public Paint paint;
    public int radius;// 圆的半径
    public int borderRadius;// 圆角的半径
    public BitmapShader shader;// 图像渲染
    public Matrix matrix;// 缩放的矩阵
    public RectF rect;

    public void setCornersTopLeft(boolean cornersTopLeft) {
        this.cornersTopLeft = cornersTopLeft;
    }

    public void setCornersTopRight(boolean cornersTopRight) {
        this.cornersTopRight = cornersTopRight;
    }

    public void setCornersBottomLeft(boolean cornersBottomLeft) {
        this.cornersBottomLeft = cornersBottomLeft;
    }

    public void setCornersBottomRight(boolean cornersBottomRight) {
        this.cornersBottomRight = cornersBottomRight;
    }

    public RoundImageView(Context context)
    {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, -1);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);

        // Unset attributes fall back to round type, CROP, all corners rounded, and a 4dp radius
        // converted to pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        this.type = typedArray.getInt(6, TYPE_ROUND);
        this.scaleType = typedArray.getInt(3, CROP);
        this.cornersTopLeft = typedArray.getBoolean(4, true);
        this.cornersTopRight = typedArray.getBoolean(5, true);
        this.cornersBottomLeft = typedArray.getBoolean(1, true);
        this.cornersBottomRight = typedArray.getBoolean(2, true);
        this.borderRadius = typedArray.getDimensionPixelSize(0,
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BORDER_RADIUS_DP, getResources().getDisplayMetrics()));

        typedArray.recycle();
    }

    /**
     * Rebuilds the shader and matrix from the current drawable on every draw, so drawable and size
     * changes are picked up. When toBitmap gives nothing, transform skips the lambda and the paint
     * keeps its previous shader.
     */
    public final void setupShader()
    {

        Drawable drawable = getDrawable();

        if (drawable == null)
            return;

        toBitmap(drawable).transform(bitmap -> {
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            float scale = 1.0f;
            if (type == TYPE_CIRCLE)
            {
                // Scales the bitmap's shorter side to the diameter from onMeasure; for example,
                // diameter 200 and a 400x300 bitmap give 0.667, so the bitmap becomes 267x200 and
                // fills the circle.
                scale = diameter * 1.0f / Math.min(bitmap.getWidth(), bitmap.getHeight());
                matrix.setScale(scale, scale);
            }
            else if (type == TYPE_ROUND)
            {

                // 缩放到view的尺寸,一般为 fix_xy  与 center_crop
                float scaleX = getWidth() * 1.0F / bitmap.getWidth();
                float scaleY = getHeight() * 1.0F / bitmap.getHeight();
                // The larger ratio is used so the bitmap covers the view.
                // For example, a 300x200 view and a 600x200 bitmap give scaleX 0.5 and scaleY 1.0,
                // so scale is 1.0 and the bitmap's right part falls outside.
                scale = Math.max(scaleX, scaleY);
                //设置了 输出的宽高
                if (scaleType == CROP)
                {
                    matrix.setScale(scale, scale);
                }
                else if (scaleType == FIT_XY)
                {
                    // Stretches each axis on its own so the bitmap matches the view exactly; the
                    // aspect ratio may change, and the shared scale is not used.
                    matrix.setScale(scaleX, scaleY);
                }



            }

            // The local matrix maps bitmap pixels into view coordinates, so the shapes drawn with
            // this paint show the scaled image.
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            return bitmap;
        });
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        try {
            super.invalidateDrawable(drawable);
        } catch (NullPointerException e) {
            CrashReport.postCatchedException(e);
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        if (getDrawable() == null)
        {
            return;
        }

        // A non-bitmap drawable is therefore rendered into a bitmap again on every frame.
        setupShader();

        if (type == TYPE_ROUND)
        {
            // Rect is created in onSizeChanged, so the view must be sized before it draws.
            canvas.drawRoundRect(rect, borderRadius, borderRadius, paint);
            // 4个角为圆形
            // 左上角
            if (!cornersTopLeft)
            {
                // A square of side borderRadius, painted with the same shader, refills the area
                // the rounded rectangle cut away, so this corner appears sharp.
                canvas.drawRect(0, 0, borderRadius, borderRadius, paint);
            }
            // 右上角
            if (!cornersTopRight)
            {
                // For example, with a radius of 12px in a 300px-wide view, this square spans x 288
                // to 300 and y 0 to 12.
                canvas.drawRect(rect.right - borderRadius, 0, rect.right, borderRadius, paint);
            }
            // 左下角
            if (!cornersBottomLeft)
            {
                canvas.drawRect(0, rect.bottom - borderRadius, borderRadius, rect.bottom, paint);
            }
            // 右下角
            if (!cornersBottomRight)
            {
                canvas.drawRect(rect.right - borderRadius, rect.bottom - borderRadius, rect.right, rect.bottom, paint);
            }
        }
        else
        {
            // Centred at (radius, radius), which fits the square size that onMeasure forced.
            canvas.drawCircle(radius, radius, radius, paint);
        }

    }

    /**
     * Set only in circle mode by onMeasure; setupShader reads it to scale the bitmap.
     */
    public int diameter;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 如果是circle 强制宽高一致
        if (type == TYPE_CIRCLE)
        {
            // Forces a square of the smaller side; for example, 300x200 becomes 200x200 with
            // radius 100.
            diameter = Math.min(getMeasuredWidth(), getMeasuredHeight());
            radius = diameter / 2;
            setMeasuredDimension(diameter, diameter);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state)
    {
        // Only a Bundle from onSaveInstanceState is unpacked; any other state goes straight to the
        // superclass. Corner flags and scaleType keep their current values.
        if (state instanceof Bundle)
        {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable(STATE_INSTANCE));
            type = bundle.getInt(STATE_TYPE);
            borderRadius = bundle.getInt(STATE_BORDER_RADIUS);
        }
        else
        {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        Bundle bundle = new Bundle();
        // Nests the superclass state under STATE_INSTANCE so that restore can hand it back
        // unchanged.
        bundle.putParcelable(STATE_INSTANCE, super.onSaveInstanceState());
        bundle.putInt(STATE_TYPE, type);
        bundle.putInt(STATE_BORDER_RADIUS, borderRadius);
        return bundle;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Covers the whole view and is replaced on every size change; onDraw reads its right and
        // bottom edges for the corner squares.
        rect = new RectF(0, 0, w, h);
    }

    /**
     * 设置圆角半径
     *
     * @param borderRadius dp
     */
    public void setBorderRadius(int borderRadius)
    {
        // Takes dp, whereas the attribute in the constructor is read already in pixels.
        this.borderRadius = dpToPx(borderRadius);
        invalidate();
    }

    /**
     * 设置填充方式
     */
    public void setScaleType(int scaleType)
    {
        if (scaleType != CROP && scaleType != FIT_XY) {
            return;
        }

        this.scaleType = scaleType;
        invalidate();
    }

    public void setType(int type)
    {
        // Only redraws, so the circle-mode squaring in onMeasure applies at the next measure pass.
        if (type != TYPE_CIRCLE && type != TYPE_ROUND)
            return;

        this.type = type;
        invalidate();
    }

    /**
     * The int cast truncates; for example, 4dp at density 2.625 is 10.5px and becomes 10.
     */
    public final int dpToPx(int dp)
    {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
            getResources().getDisplayMetrics());
    }


    /**
     * Returns a BitmapDrawable's bitmap directly. Other drawables are drawn into a new bitmap
     * sized by their intrinsic size, falling back to the view size on each axis; the result is
     * absent if either side is still not positive.
     */
    public final Optional<Bitmap> toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return Optional.of(((BitmapDrawable) drawable).getBitmap());
        }else {
            try {
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                if (width <= 0) width = getWidth();
                if (height <= 0) height = getHeight();
                if (width <= 0 || height <= 0) return Optional.absent();
                // Takes the bitmap from Glide's pool, and the drawable's bounds are set to the
                // full bitmap before drawing.
                BitmapPool pool = Glide.get(getContext()).getBitmapPool();
                Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
                if (bitmap==null){
                    bitmap=Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
                    pool.put(bitmap);
                }
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0,0,width,height);
                drawable.draw(canvas);
                return Optional.of(bitmap);
            }catch (OutOfMemoryError error){
                // The error is reported to CrashReport, and absent is returned so that setupShader
                // leaves the shader unchanged.
                CrashReport.postCatchedException(error);
                return Optional.absent();
            }

        }
    }
}
