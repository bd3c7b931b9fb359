/*
 * Draws two arcs on one rectangle inset by half the stroke: first a full grey circle, then the
 * progress arc over it with round ends; each setter changes state and invalidates, so onDraw
 * repaints.
 */
package com.solritro.m77.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top by a percentage (0 to 100) over a grey track: the
 * experience ring around the mine tab's avatar.
 */
public class CirclePercentView extends View {
    public float percentage;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 3dp converted to pixels and used by both paints; at density 2 that is 6
        // px.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF8800"));
    }

    public void setPercentage(float percentage) {
        // Clamped to 0..100: setPercentage(150) stores 100 and -5 stores 0.
        this.percentage = Math.max(0f, Math.min(100f, percentage));
        invalidate();
    }

    public float getPercentage() {
        return percentage;
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the arc, so insetting by half its width keeps it inside the
        // view: a 6 px stroke on a 100 px view gives bounds 3..97.
        float inset = progressPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise; 25 percent gives a 90-degree sweep
        // that ends at the right. It is drawn after the track so that it covers it.
        canvas.drawArc(bounds, -90, 360 * percentage / 100f, false, progressPaint);
    }
}
