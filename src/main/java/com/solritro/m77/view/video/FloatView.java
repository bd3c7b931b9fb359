/*
 * A draggable floating video window. An inflated box holding a VideoView and a close button is
 * added to this frame, placed from a FloatParams record, and moved by touch inside the parent
 * bounds. Construction copies the start position and size out of params, then sizes the box to
 * 160×90 dp. Touches on the box are told apart as taps or drags using the system touch slop. Taps
 * and drag ends go to the listener, while drags move the box directly. Position and size are
 * written back into the same params object that getParams hands out.
 */
package com.solritro.m77.view.video;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.solritro.m77.R;

import unnamed.DensityUtils;
import unnamed.FloatParams;
import unnamed.FloatViewListener;

public class FloatView extends FrameLayout {

    public Context context;

    public FloatViewListener listener;

    public String videoPath = "";

    /**
     * Cached bounds: the parent size limits dragging, and edgeMargin is how far the box may go
     * past the left or top edge. rightEdge and bottomEdge are the box's anchored right and bottom
     * coordinates.
     */
    public int parentWidth, parentHeight, contentWidth, edgeMargin, rightEdge, bottomEdge;

    /**
     * Set after the first layout pass, so the box is placed at its start position only once.
     */
    public boolean laidOut = false;

    // content 在 parent 中的初始位置
    public int startX = 0, startY = 0;

    // 浮窗位置与尺寸参数
    public FloatParams params = new FloatParams();

    public FloatView(Context context) {
        super(context);
        init();
    }

    /**
     * Falls back to the contentWidth read from params while the content view is null.
     */
    public int getContentViewWidth() {
        return contentView != null
                ? contentView.getWidth()
                : contentWidth;
    }

    /**
     * Refreshes the width from the live view before returning the shared params object itself, not
     * a copy.
     */
    public FloatParams getParams() {
        params.contentViewWidth = getContentViewWidth();
        return params;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut) {
            // Example: start (20, 40) with a stored size of 480×270 px lays the box out from (20,
            // 40) to (500, 310).
            contentView.layout(startX, startY, startX + params.width, startY + params.height);
            laidOut = true;
        }
    }

    public void setFloatViewListener(FloatViewListener listener) {
        this.listener = listener;
    }

    // 触摸坐标
    public float downX, downY, rawX, rawY;

    public float downRawX, downRawY;

    public boolean dragging = false;

    public View rootView, contentView;

    public VideoView mVideoView;

    public boolean touchLocked = false;

    public final View.OnTouchListener touchListener = (view, event) -> handleTouch(event);

    /**
     * Copies the starting values out of params. The edges are derived as start plus size; for
     * example, x 30 with width 200 gives rightEdge 230.
     */
    public final void loadParams() {
        context = getContext();
        edgeMargin = params.edgeMargin;
        parentWidth = params.parentWidth;
        parentHeight = params.parentHeight;
        contentWidth = params.contentWidth;
        startX = params.x;
        startY = params.y;
        rightEdge = startX + params.width;
        bottomEdge = startY + params.height;
    }

    public final void initViews() {
        // Inflated without a parent; it is attached to this frame at the end of the method.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.float_view_inner_layout, null);

        contentView = rootView.findViewById(R.id.content_wrap);
        contentView.setOnTouchListener(touchListener);
        // The layout-change listener keeps the box anchored to rightEdge/bottomEdge when another
        // layout pass moves or resizes it.
        contentView.addOnLayoutChangeListener(layoutChangeListener);

        mVideoView = rootView.findViewById(R.id.float_video);
        mVideoView.setVideoPath(videoPath);

        rootView.findViewById(R.id.iv_close_window).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
        });
        // Must come after contentView is found, since setContentSize does nothing while it is
        // null. This call also records the size in params.
        setContentSize(DensityUtils.dp2px(context, 160F), DensityUtils.dp2px(context, 90F));
        addView(rootView);
    }

    /**
     * A gesture counts as a tap while both axes stay within the slop of the down point. With a 24
     * px slop, moving 20 px right and 30 px down is a drag.
     */
    public final boolean isTap() {
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        return Math.abs(downRawX - rawX) <= touchSlop && Math.abs(downRawY - rawY) <= touchSlop;
    }

    public final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Runs only when the box's right or bottom has moved off the stored edges. The box
            // keeps its new size but is re-laid so its right and bottom sit on those edges. It is
            // then pushed back if left or top would pass -edgeMargin. Example: rightEdge 300 and
            // width 350 give left -50; with edgeMargin 10, left becomes -10 and right becomes 340.
            if ((right != rightEdge || bottom != bottomEdge)) {
                int width = contentView.getWidth(), height = contentView.getHeight();
                left = (rightEdge - width);
                top = (bottomEdge - height);
                right = rightEdge;
                bottom = bottomEdge;
                if (left < -edgeMargin) {
                    left = -edgeMargin;
                    right = left + width;
                }
                if (top < -edgeMargin) {
                    top = -edgeMargin;
                    bottom = top + height;
                }

                contentView.layout(left, top, right, bottom);
                // The corrected top-left is written back so that getParams reports it.
                params.x = left;
                params.y = top;
            }
        }
    };

    /**
     * Moves the box so the finger keeps its offset inside it: the raw position minus the down
     * coordinates within the view. Left and top are clamped to at least -edgeMargin and at most
     * the parent size minus the box size.
     */
    public final synchronized void updatePosition() {
        int left = (int) (rawX - downX), top = (int) (rawY - downY);
        left = left > -edgeMargin ? left : -edgeMargin;
        top = top > -edgeMargin ? top : -edgeMargin;

        int maxRight = parentWidth - contentView.getWidth();
        left = left < maxRight ? left : maxRight;
        int maxBottom = parentHeight - contentView.getHeight();
        top = top < maxBottom ? top : maxBottom;

        // At the right limit the box is shifted one more pixel left, so its right edge ends at
        // parentWidth - 1.
        if (left >= maxRight) left--; // 贴右边时左移一像素
        setContentPosition(left, top);
    }

    /**
     * loadParams must run first, because initViews uses the context it sets for the dp conversion.
     */
    public final void init() {
        loadParams();
        initViews();
    }

    public boolean handleTouch(MotionEvent event) {
        // While locked, every event is consumed and ignored, so no drag or tap is reported.
        if (touchLocked) return true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downX = event.getX();
                downY = event.getY();
                Rect rect = new Rect();
                rootView.getGlobalVisibleRect(rect);
                // A down outside the visible root area returns false, so this gesture's later
                // events do not arrive here. By that point downX/downY have already been
                // overwritten.
                if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) return false;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                rawX = downRawX;
                rawY = downRawY;
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = event.getRawX();
                rawY = event.getRawY();
                // The first move beyond the slop only switches into dragging; the position updates
                // from the next move on.
                if (!dragging) dragging = !isTap();
                else updatePosition();
                break;
            case MotionEvent.ACTION_UP:
                // The up event is judged only by the final distance from the down point. A drag
                // that ends near where it started is therefore reported as a click.
                if (isTap()) {
                    if (listener != null) {
                        listener.onClick();
                    }
                } else {
                    if (listener != null) {
                        listener.onDragEnd();
                    }
                }
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Writes the size into the box's RelativeLayout parameters, which the cast requires, and
     * mirrors it into params.
     */
    public final void setContentSize(int w, int h) {
        if (contentView != null) {
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;

            params.height = h;
            params.width = w;
            contentView.setLayoutParams(params);
            this.params.width = w;
            this.params.height = h;
        }
    }

    /**
     * Lays the box out directly at the given top-left with its current size. It stores the new
     * edges, which the layout-change listener then treats as the anchor.
     */
    public final void setContentPosition(int l, int t) {
        String s = "x: " + l + ", y: " + t;
        params.x = l;
        params.y = t;
        rightEdge = contentView.getWidth() + l;
        bottomEdge = contentView.getHeight() + t;
        contentView.layout(l, t, rightEdge, bottomEdge);
    }
}
