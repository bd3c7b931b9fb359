/*
 * Lets the user drag an activity's content to the right to close it. attachTo moves the decor
 * view's first child into a new instance of this layout and puts the layout back at index 0.
 * Touches reach the DragHelper only when the down lands in the left third of the screen (or
 * forceSwipeEnabled is set), swiping is enabled and nothing under the finger can scroll left. The
 * drag callback dims the background as the content moves and keeps the window translucent while
 * dragging. When movement stops it either finishes the activity or makes the window opaque again.
 */
package com.solritro.view;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Method;

import unnamed.DragHelper;
import unnamed.SupportActionBar;
import unnamed.ViewGroupUtils;
import unnamed.ViewUtils;

public class SwipeBackLayout extends FrameLayout {
    /**
     * The single view this layout positions; onLayout skips layout while it is null.
     */
    private View contentView;
    private DragHelper dragHelper;
    /**
     * Where the current gesture went down, set on ACTION_DOWN and used to measure movement on
     * ACTION_MOVE.
     */
    private float downX;
    private float downY;
    /**
     * True only while onLayout runs, so requestLayout calls made during that pass are dropped
     * instead of scheduling another pass.
     */
    private boolean inLayout;
    private boolean swipeEnabled;//是否可滑动
    private int screenWidth;
    /**
     * Last position reported by the drag callback; onLayout places the content here so a relayout
     * mid-drag does not snap it back to 0.
     */
    private int viewLeft;
    private int viewTop;
    private boolean touchInEdge = false;//是否手势在边沿
    private int touchSlop;
    /**
     * Static, so it applies to every instance: when true, isInEdgeRegion accepts any touch
     * position.
     */
    private static boolean forceSwipeEnabled=false;

    void setContentView(View view) {
        contentView = view;
    }

    public SwipeBackLayout(Activity activity) {
        super(activity);
        setupLayout(activity);
    }

    private void setupLayout(Activity activity) {
        swipeEnabled = true;
        ViewGroupUtils.setMotionEventSplittingEnabled(this, false);
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        dragHelper = DragHelper.create(this, 0.5f, dragCallback);
        dragHelper.setEdgeTrackingEnabled(1);
    }

    private DragHelper.Callback dragCallback =
            new DragHelper.Callback() {
                @Override
                public void onViewDragStateChanged(int state) {
                    super.onViewDragStateChanged(state);
                    // When the state reaches 0 with the first child moved away from left 0, the
                    // content was released off its start, so the activity finishes with no
                    // transition animation; with the child back at 0 the window is made opaque
                    // again.
                    if (state == 0 && getChildAt(0).getLeft() != 0) {
                        Activity activity =
                                (Activity) getContext();
                        if (activity != null) {
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        }
                    } else if (state == 0) {
                        Activity activity =
                                (Activity) getContext();
                        if (activity != null) {
                            makeActivityOpaque(activity);
                        }
                    }
                }

                @Override
                public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                    super.onViewPositionChanged(changedView, left, top, dx, dy);
                    viewLeft = left;
                    viewTop = top;
                    // Background alpha falls linearly with drag distance: with screenWidth 1080,
                    // left 0 gives 230, left 540 gives 115 and left 1080 gives 0.
                    float alphaPercent = 1.0F - (float) left / (float) screenWidth;
                    int alpha = (int) (230.0F * alphaPercent);
                    setBackgroundColor(Color.argb(alpha, 0, 0, 0));
                    Activity activity =
                            (Activity) getContext();
                    if (activity != null) {
                        makeActivityTranslucent(activity);
                    }
                }

                @Override
                public void onViewReleased(View releasedChild, float xvel, float yvel) {
                    super.onViewReleased(releasedChild, xvel, yvel);
                    int left = releasedChild.getLeft();
                    int top = releasedChild.getTop();
                    int finalLeft = 0;
                    // Flings decide first (above 5 closes, below -5 returns); otherwise the
                    // content closes only past 30% of the width, so with width 1080 a release at
                    // left 325 closes and one at 324 returns.
                    if (xvel > 5.0F) {
                        finalLeft = screenWidth;
                    } else if (xvel < -5.0F) {
                        finalLeft = 0;
                    } else if (left > (int) (getWidth() * 0.3F)) {
                        finalLeft = screenWidth;
                    } else {
                        finalLeft = 0;
                    }

                    dragHelper.settleCapturedViewAt(finalLeft, top);
                    invalidate();
                }

                @Override
                public int getViewHorizontalDragRange(View child) {
                    return screenWidth;
                }

                @Override
                public int clampViewPositionHorizontal(View child, int left, int dx) {
                    // Keeps the content between 0 and screenWidth, so with width 1080 a proposed
                    // left of -20 becomes 0 and 1200 becomes 1080.
                    return Math.min(screenWidth, Math.max(left, 0));
                }

                @Override
                public boolean tryCaptureView(View child, int i) {
                    return true;
                }
            };

    /**
     * Lays out contentView alone at viewLeft/viewTop with its measured size, ignoring the bounds
     * passed in.
     */
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        inLayout = true;
        if (null != contentView) {
            contentView.layout(
                    viewLeft,
                    viewTop,
                    viewLeft + contentView.getMeasuredWidth(),
                    viewTop + contentView.getMeasuredHeight());
        }

        inLayout = false;
    }

    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    /**
     * Hit-tests from the topmost child down, shifting the point by the scroll and each child's
     * left and top before recursing, and reports whether any view under the point, or v itself,
     * can scroll left; a point at 100 over a child spanning 50 to 300 recurses at 50.
     */
    protected boolean canViewScroll(View v, int dx, int dy) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int scrollX = v.getScrollX();
            int scrollY = v.getScrollY();

            for (int i = group.getChildCount() - 1; i >= 0; --i) {
                View child = group.getChildAt(i);
                int childDX = dx + scrollX;
                int childDY = dy + scrollY;
                if (childDX >= child.getLeft() && childDX < child.getRight()) {
                    if (childDY >= child.getTop()
                            && childDY < child.getBottom()
                            && canViewScroll(
                            child, childDX - child.getLeft(), childDY - child.getTop())) {
                        return true;
                    }
                }
            }
        }

        return ViewUtils.canScrollHorizontally(v, -1);
    }

    /**
     * The y coordinate is ignored; with screenWidth 1080 any x below 360 counts as the edge.
     */
    public boolean isInEdgeRegion(int x, int y) {
        if(forceSwipeEnabled)
        {
            return true;
        }
        else  if (x < screenWidth / 3) {
            return true;
        } else {
            return false;
        }
    }

    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction() & 0xFF;
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            touchInEdge = isInEdgeRegion((int) downX, (int) downY);
            // A scrollable view under the finger keeps the gesture; otherwise the down falls
            // through and is passed to the drag helper.
            if (canViewScroll(contentView, (int) downX, (int) downY)) {
                return false;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            // Only a rightward move of at least touchSlop that is more horizontal than vertical
            // may be intercepted; a leftward move has negative dx and stays with the children.
            if (dx < touchSlop || Math.abs(dx) < Math.abs(dy)) {
                return false;
            }
        }

        if (!touchInEdge) {
            return false;
        } else if (!swipeEnabled) {
            return false;
        } else {
            // Up, cancel and other actions, plus downs and qualifying moves, reach the drag
            // helper; any exception it throws means no interception.
            boolean result = false;
            try {
                result = dragHelper.shouldInterceptTouchEvent(event);
            } catch (Exception e) {
            }

            return result;
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (!touchInEdge) {
            return false;
        } else if (!swipeEnabled) {
            return false;
        } else {
            // Returning true keeps the rest of the gesture coming here; an exception from the
            // helper returns false.
            boolean result = true;

            try {
                dragHelper.processTouchEvent(event);
            } catch (Exception e) {
                result = false;
            }

            return result;
        }
    }

    public void computeScroll() {
        super.computeScroll();
        if (dragHelper.continueSettling(true)) {
            ViewUtils.postInvalidateOnAnimation(this);
        }
    }

    public void setSwipeEnabled(boolean enable) {
        dragHelper.abort();
        swipeEnabled = enable;
    }

    /**
     * Expects the decor view to hold the content as its first child. The window background becomes
     * 80-alpha black and the decor background is cleared, so the theme's windowBackground moves
     * onto the content to keep its look while the dimmed area shows during a drag.
     */
    public static SwipeBackLayout attachTo(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            SupportActionBar actionbar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionbar != null) {
                actionbar.setDisplayHomeAsUpEnabled(true);
            }
        } else {
            ActionBar actionbar = activity.getActionBar();
            if (actionbar != null) {
                actionbar.setDisplayHomeAsUpEnabled(true);
            }
        }

        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        Window window = activity.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.argb(80, 0, 0, 0)));
        window.getDecorView().setBackgroundDrawable(null);
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View oldContent = decorView.getChildAt(0);
        oldContent.setBackgroundResource(background);
        // The content leaves the decor view before it joins the new layout, since a view can have
        // only one parent.
        decorView.removeViewAt(0);
        SwipeBackLayout swipeBackLayout = new SwipeBackLayout(activity);
        swipeBackLayout.setContentView(oldContent);
        swipeBackLayout.addView(oldContent);
        decorView.addView(swipeBackLayout, 0);
        return swipeBackLayout;
    }

    /**
     * Calls the hidden Activity method convertFromTranslucent by reflection; every failure is
     * ignored.
     */
    public static void makeActivityOpaque(Activity activity) {
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent", new Class[0]);
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Calls the hidden convertToTranslucent by reflection, typing its listener parameter as the
     * last nested Activity class whose simple name contains TranslucentConversionListener; SDK 19
     * and below use the one-argument form, later versions also pass ActivityOptions, and every
     * argument is null.
     */
    @SuppressLint({"NewApi"})
    public static void makeActivityTranslucent(Activity activity) {
        try {
            Class translucentConversionListenerClazz = null;
            Class[] classes = Activity.class.getDeclaredClasses();
            int length = classes.length;

            for (int i = 0; i < length; ++i) {
                Class clz = classes[i];
                if (clz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clz;
                }
            }

            Activity.class.getDeclaredMethods();

            Method m;
            if (Build.VERSION.SDK_INT <= 19) {
                m =
                        Activity.class.getDeclaredMethod(
                                "convertToTranslucent", translucentConversionListenerClazz);
                m.setAccessible(true);
                m.invoke(activity, new Object[]{null});
            } else {
                m =
                        Activity.class.getDeclaredMethod(
                                "convertToTranslucent",
                                translucentConversionListenerClazz,
                                ActivityOptions.class);
                m.setAccessible(true);
                m.invoke(activity, null, null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
