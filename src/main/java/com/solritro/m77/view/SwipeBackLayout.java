/*
 * Lets the user drag an activity's content to the right, and finishes the activity when the drag
 * ends far or fast enough. wrapActivity moves the window's root content into this layout.
 * onInterceptTouchEvent filters touches by start point, direction and nested horizontal scrollers
 * before handing them to a ViewDragHelper. The helper's callback clamps the content, dims the area
 * behind it and settles it either back at 0 or off screen. viewLeft and viewTop, written while
 * dragging, keep onLayout from snapping the content back. Through reflection, the window is
 * switched to translucent during a drag and back to opaque when the content settles at 0.
 */
package com.solritro.m77.view;

import android.annotation.SuppressLint;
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

import java.lang.reflect.Method;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import unnamed.StatusBarUtils;

public class SwipeBackLayout extends FrameLayout {

    /**
     * onLayout positions only this view, and isTouchOnScrollableView starts its search from it.
     */
    public View contentView = null;
    public ViewDragHelper dragHelper;
    public int screenWidth;
    /**
     * The current drag offset of contentView. The drag callback sets it and onLayout reapplies it.
     */
    public int viewLeft;
    public int viewTop;
    public float downX;
    public float downY;
    public int touchSlop;
    public boolean inLayout;
    /**
     * Set at each gesture's start from isInEdge. It gates both interception and onTouchEvent for
     * the rest of that gesture.
     */
    public boolean edgeTouch = false;
    public boolean swipeEnabled;
    /**
     * Static, so it applies to every instance at once. When true, any start x counts.
     */
    public  static boolean swipeFromAnywhere = false;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        init(activity);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Advances the settle animation started in onViewReleased by one step per frame until
        // continueSettling returns false.
        if (this.dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // One branch records the gesture's start point and the other tests movement since then.
        // Other actions go straight to the edge and enabled checks.
        switch (event.getAction() & 255) {
            case 0:
                this.downX = event.getX();
                this.downY = event.getY();
                this.edgeTouch = isInEdge((int) this.downX, (int) this.downY);
                // A start over a view that can still scroll toward negative x is left to that
                // view.
                if (isTouchOnScrollableView(this.contentView, (int) this.downX, (int) this.downY)) {
                    return false;
                }
                break;
            case 2:
                float f = event.getX() - this.downX;
                // Continues only for a rightward move of at least touchSlop that is at least as
                // horizontal as vertical. For example, with slop 8, dx 20 and dy 5 continue, while
                // dx 6 or dx -20 return false.
                if (f >= ((float) this.touchSlop) && Math.abs(f) >= Math.abs(event.getY() - this.downY)) {
                    break;
                }
                return false;
        }
        if (!this.edgeTouch) {
            return false;
        }
        if (!this.swipeEnabled) {
            return false;
        }
        try {
            // Exceptions from the helper are swallowed and treated as no interception.
            return this.dragHelper.shouldInterceptTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        this.inLayout = true;
        if (this.contentView != null) {
            // Places the content at its drag offset, so a relayout during a drag keeps it under
            // the finger. Other children are not laid out here.
            this.contentView.layout(this.viewLeft, this.viewTop, this.viewLeft + this.contentView.getMeasuredWidth(), this.viewTop + this.contentView.getMeasuredHeight());
        }
        this.inLayout = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.edgeTouch) {
            return false;
        }
        if (!this.swipeEnabled) {
            return false;
        }
        try {
            this.dragHelper.processTouchEvent(event);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void requestLayout() {
        // While onLayout runs, requests are dropped so the pass does not queue another.
        if (!this.inLayout) {
            super.requestLayout();
        }
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        // Cancels any drag or settle in progress before the flag changes.
        this.dragHelper.abort();
        this.swipeEnabled = swipeEnabled;
    }

    public static SwipeBackLayout wrapActivity(Activity activity) {
        TypedArray typedArray = activity.getTheme().obtainStyledAttributes(new int[]{16842836});
        // Defaults to 0 when the theme lacks the attribute.
        int resourceId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        Window window = activity.getWindow();
        // Black at alpha 80 shows behind the content. The decor view's own background is cleared
        // so it does not cover that.
        window.setBackgroundDrawable(new ColorDrawable(Color.argb(80, 0, 0, 0)));
        window.getDecorView().setBackgroundDrawable(null);
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        View childAt = decorView.getChildAt(0);
        // The theme background moves onto the content so it travels with it while dragged.
        childAt.setBackgroundResource(resourceId);
        // The child must leave the decor view before addView accepts it, since a view has only one
        // parent. The new layout then takes the child's old index 0.
        decorView.removeViewAt(0);
        SwipeBackLayout swipeBackLayout = new SwipeBackLayout(activity);
        swipeBackLayout.setContentView(childAt);
        swipeBackLayout.addView(childAt);
        decorView.addView(swipeBackLayout, 0);
        return swipeBackLayout;
    }

    /**
     * Runs from the constructor after field initializers, so dragCallback is already non-null when
     * the helper is created.
     */
    public final void init(Activity activity) {
        this.swipeEnabled = true;
        StatusBarUtils.setLightMode(this, false);
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        this.screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        this.dragHelper = ViewDragHelper.create(this, 0.5f, this.dragCallback);
        this.dragHelper.setEdgeTrackingEnabled(1);
    }

    public ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the content between 0 and screenWidth: it can move right but never left of
            // rest.
            return Math.min(SwipeBackLayout.this.screenWidth, Math.max(left, 0));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return SwipeBackLayout.this.screenWidth;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
            // Once the helper reports state 0 with child 0 away from x 0, the activity finishes
            // with its transition disabled. At x 0, the window is made opaque again.
            if (state == 0 && SwipeBackLayout.this.getChildAt(0).getLeft() != 0) {
                Activity activity = (Activity) SwipeBackLayout.this.getContext();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                    return;
                }
                return;
            }
            if (state == 0) {
                Activity activity2 = (Activity) SwipeBackLayout.this.getContext();
                if (activity2 != null) {
                    SwipeBackLayout.makeActivityOpaque(activity2);
                }
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);

            viewLeft = left;
            viewTop = top;
            // Alpha falls linearly from 230 at rest to 0 at full width. For example, screenWidth
            // 1080 and left 540 give 115.
            int a = (int) (230 * (1 - left / (float)screenWidth));
            setBackgroundColor(Color.argb(a, 0, 0, 0));

            Activity activity = (Activity) SwipeBackLayout.this.getContext();
            if (activity != null) {
                // Runs on every position change, so the reflective conversion is attempted
                // repeatedly during a drag.
                SwipeBackLayout.makeActivityTranslucent(activity);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            int left = releasedChild.getLeft();
            // Velocity decides first: above 5 px/s finishes, below -5 returns. Otherwise the
            // position is compared with 30% of this layout's width. For example, width 1080 gives
            // 324, so a release at 400 finishes and one at 200 returns.
            int width = (int) (SwipeBackLayout.this.getWidth() * 0.3f);
            if (xvel > 5.0f) {
                left = SwipeBackLayout.this.screenWidth;
            } else if (xvel < -5.0f) {
                left = 0;
            } else if (left > width) {
                left = SwipeBackLayout.this.screenWidth;
            } else {
                left = 0;
            }
            // computeScroll continues this settle frame by frame.
            SwipeBackLayout.this.dragHelper.settleCapturedViewAt(left, releasedChild.getTop());
            SwipeBackLayout.this.invalidate();
        }
    };

    /**
     * The point is in this view's coordinates. Children are tested last to first, shifted by this
     * view's scroll offset and the child's position. The result is true if any child under the
     * point qualifies, or if this view can scroll toward negative x.
     */
    public boolean isTouchOnScrollableView(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int scrollX = view.getScrollX();
            int scrollY = view.getScrollY();
            for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                View childAt = viewGroup.getChildAt(childCount);
                if (x + scrollX >= childAt.getLeft() && x + scrollX < childAt.getRight() && y + scrollY >= childAt.getTop() && y + scrollY < childAt.getBottom() && isTouchOnScrollableView(childAt, (x + scrollX) - childAt.getLeft(), (y + scrollY) - childAt.getTop())) {
                    return true;
                }
            }
        }
        return ViewCompat.canScrollHorizontally(view, -1);
    }

    public boolean isInEdge(int x, int y) {
        if (swipeFromAnywhere) {
            return true;
        }
        // Without the static override, only starts in the left third count. For example, a 1080 px
        // screen accepts x below 360.
        return x < this.screenWidth / 3;
    }

    /**
     * Calls a non-public Activity method by reflection. Any failure is silently ignored.
     */
    public static void makeActivityOpaque(Activity activity) {
        try {
            Method declaredMethod = Activity.class.getDeclaredMethod("convertFromTranslucent", new Class[0]);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(activity, new Object[0]);
        } catch (Throwable th) {
        }
    }

    @SuppressLint({"NewApi"})
    public static void makeActivityTranslucent(Activity activity) {
        try {
            Class<?> cls = null;
            Class[] declaredClasses = Activity.class.getDeclaredClasses();
            int length = declaredClasses.length;
            int i = 0;
            // Leaves cls as the last nested Activity class whose simple name contains the searched
            // text, or null if none does.
            while (i < length) {
                Class<?> cls2 = declaredClasses[i];
                if (cls2.getSimpleName().contains("TranslucentConversionListener")) {
                    i++;
                    cls = cls2;
                } else {
                    cls2 = cls;
                    i++;
                    cls = cls2;
                }
            }
            Activity.class.getDeclaredMethods();
            // Chooses the one- or two-parameter form by SDK_INT and passes nulls. Failures are
            // printed and otherwise ignored.
            if (Build.VERSION.SDK_INT <= 19) {
                Method declaredMethod = Activity.class.getDeclaredMethod("convertToTranslucent", new Class[]{cls});
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(activity, new Object[]{null});
                return;
            }
            Method declaredMethod2 = Activity.class.getDeclaredMethod("convertToTranslucent", new Class[]{cls, ActivityOptions.class});
            declaredMethod2.setAccessible(true);
            declaredMethod2.invoke(activity, new Object[]{null, null});
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
