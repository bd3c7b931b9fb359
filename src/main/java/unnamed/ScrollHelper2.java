/*
 * Collects static helpers for nested scrolling: unit conversion, scrolling and flinging several
 * scrollable view types across API levels, hit-testing a point against child views, and measuring
 * a view's natural height. canConsumeFling and canConsumeTouch walk down the view tree from a
 * point, using pointInView to move the point into each child's coordinates, and decide whether the
 * outer container may take the gesture. An instance is an Interpolator applying the viscous fluid
 * curve, scaled so that an input of 1 maps to 1.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class ScrollHelper2 implements Interpolator {

    /**
     * Read once from the system display metrics at class load; all conversions share it.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;
    public static int dpToPx(float dp) {
        // Adds 0.5 before truncating in order to round: 3 dp at density 1.5 gives 4.5 + 0.5 = 5
        // px.
        return (int) (dp * density + 0.5F);
    }

    public static float pxToDp(int px) {
        return px / density;
    }

    public static void scrollListBy(AbsListView listView, int y) {
        // AbsListView.scrollListBy exists from API 19.
        if (Build.VERSION.SDK_INT >= 19) {
            listView.scrollListBy(y);
        } else if (listView instanceof ListView) {
            ListView listView_ = (ListView) listView;
            final int firstVisiblePosition = listView_.getFirstVisiblePosition();
            if (firstVisiblePosition == ListView.INVALID_POSITION) {
                return;
            }
            final View firstVisibleView = listView_.getChildAt(0);
            if (firstVisibleView == null) {
                return;
            }
            // On older ListViews, this re-selects the first visible row with its top moved up by
            // y, which scrolls the list by y pixels without animation.
            final int top = firstVisibleView.getTop() - y;
            listView_.setSelectionFromTop(firstVisiblePosition, top);
        } else {
            // Other list types fall back to smoothScrollBy with a zero duration.
            listView.smoothScrollBy(y, 0);
        }
    }

    public static boolean isScrollable(View view) {
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof NestedScrollableView
                || view instanceof WebView
                || view instanceof ScrollableWrapper;
    }

    public static boolean isScrollableContainer(View view) {
        return isScrollable(view)
                || view instanceof ViewPager
                || view instanceof PagerContainer;
    }

    /**
     * Tests whether (x, y), given in superView's coordinates, falls inside view, allowing for
     * superView's scroll; a view that is not visible never matches. On a hit with a non-null text,
     * it stores the offset that turns superView coordinates into view's own: with x = 50, scrollX
     * = 0 and left = 20, the local x is 30 and the stored offset is -30.
     */
    public static boolean pointInView(View superView, View view, float x, float y, PointF text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }

        float[] localF = new float[]{
                x, y
        };

        localF[0] += superView.getScrollX() - view.getLeft();
        localF[1] += superView.getScrollY() - view.getTop();

        // Left and top edges are inclusive, right and bottom edges exclusive.
        boolean localBoolean1 = (localF[0] >= 0.0F);
        boolean localBoolean2 = false;
        if (localBoolean1) {
            boolean bool7 = localF[1] >= 0.0F;
            localBoolean2 = false;
            if (bool7) {
                boolean bool6 = localF[0] < view.getWidth();
                localBoolean2 = false;
                if (bool6) {
                    boolean bool5 = localF[1] < view.getHeight();
                    localBoolean2 = false;
                    if (bool5) {
                        localBoolean2 = true;
                    }
                }
            }
        }
        if (localBoolean2 && text != null) {
            text.set(localF[0] - x, localF[1] - y);
        }
        return localBoolean2;
    }

    /**
     * A direction above 0 asks about scrolling down, and 0 or below asks about scrolling up.
     * Before API 14, lists are judged from their first and last visible children and padding, and
     * other views only from their scroll offset.
     */
    public static boolean canScrollVerticallyCompat(View view, int direction) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                AbsListView absListView = (AbsListView) view;
                final int childCount = absListView.getChildCount();
                if (direction > 0) {
                    return childCount > 0
                            && (absListView.getLastVisiblePosition() < childCount - 1
                            || absListView.getChildAt(childCount - 1).getBottom() > absListView.getPaddingBottom());
                } else {
                    return childCount > 0
                            && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
                }
            } else {
                if (direction > 0) {
                    return view.getScrollY() < 0;
                } else {
                    return view.getScrollY() > 0;
                }
            }
        } else {
            // API 14 and above use the platform check.
            return view.canScrollVertically(direction);
        }
    }

    /**
     * The velocity is vertical for every type, and views of any other type are ignored.
     * AbsListView is flung only from API 21, where its fling method exists.
     */
    public static void fling(View target, int velocity) {
        if (target instanceof ScrollView) {
            ((ScrollView) target).fling(velocity);
        } else if (target instanceof AbsListView) {
            if (Build.VERSION.SDK_INT >= 21) {
                ((AbsListView) target).fling(velocity);
            }
        } else if (target instanceof WebView) {
            ((WebView) target).flingScroll(0, velocity);
        } else if (target instanceof androidx.core.widget.NestedScrollView) {
            ((androidx.core.widget.NestedScrollView) target).c(velocity);
        } else if (target instanceof RecyclerView) {
            ((RecyclerView) target).fling(0, velocity);
        }
    }

    /**
     * Returns false while target is visible and can still scroll down. Otherwise, for a group that
     * is not itself scrollable, the topmost child under the point decides, and a child tagged
     * fixed or fixed-top refuses. If no child is under the point, or target is scrollable, the
     * result is topToBottom or whether target can scroll up.
     */
    public static boolean canConsumeFling(View target, PointF input, boolean topToBottom) {
        if (canScrollVerticallyCompat(target, 1) && target.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (target instanceof ViewGroup && input != null && !isScrollable(target)) {
            ViewGroup viewGroup = (ViewGroup) target;
            final int count = viewGroup.getChildCount();
            PointF pointF = new PointF();
            // Children are searched from last to first, so the one drawn on top wins where
            // children overlap.
            int i = count - 1;
            for (; i >= 0; i--) {
                final View child = viewGroup.getChildAt(i);
                if (pointInView(viewGroup, child, input.x, input.y, pointF)) {
                    if ("fixed".equals(child.getTag()) || "fixed-top".equals(child.getTag())) {
                        return false;
                    }

                    // Moves the point into the child's coordinates for the recursive call and
                    // moves it back afterwards, because input is the caller's object.
                    input.offset(pointF.x, pointF.y);
                    boolean result = canConsumeFling(child, input, topToBottom);
                    input.offset(-pointF.x, -pointF.y);
                    return result;
                }
            }
        }

        return topToBottom || canScrollVerticallyCompat(target, -1);
    }

    /**
     * Mirrors canConsumeFling for touches: it refuses while view is visible and can scroll up, and
     * when a child tagged fixed or fixed-bottom is hit. Unlike the fling check it also descends
     * into scrollable groups, and it returns true when no child is hit.
     */
    public static boolean canConsumeTouch(View view, PointF input) {
        if (canScrollVerticallyCompat(view, -1) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && input != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            PointF pointF = new PointF();
            for (int i = count - 1; i >= 0; i--) {
                final View child = viewGroup.getChildAt(i);
                if (pointInView(viewGroup, child, input.x, input.y, pointF)) {
                    if ("fixed".equals(child.getTag()) || "fixed-bottom".equals(child.getTag())) {
                        return false;
                    }

                    input.offset(pointF.x, pointF.y);
                    boolean result = canConsumeTouch(child, input);
                    input.offset(-pointF.x, -pointF.y);
                    return result;
                }
            }
        }

        return true;
    }

    /**
     * Measures the view without real parent limits; with no layout params it assumes match-parent
     * width and wrap-content height. A positive fixed height is measured exactly, while
     * match-parent, wrap-content or zero height is unbounded, so the result is the content's
     * natural height.
     */
    public static int measureViewHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        final int heightSpec;
        if (layoutParams.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        // The width spec is derived from a parent spec of 0, which is UNSPECIFIED mode with size
        // 0.
        view.measure(ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width), heightSpec);
        return view.getMeasuredHeight();
    }

    @Override
    public float getInterpolation(float input) {
        // Scaling by viscousScale makes an input of 1 map to 1, and an input of 0 stays 0 because
        // the offset is added only to positive values.
        float x = viscousScale * viscousFluid(input);
        return x > 0.0f ? x + viscousOffset : x;
    }

    /**
     * Controls the viscous fluid effect (how much of it).
     */
    private static final float VISCOUS_FLUID_SCALE = 8.0f;

    /**
     * viscousFluid(1) is about 0.9994, so this is about 1.0006.
     */
    public static final float viscousScale = 1.0F / viscousFluid(1.0f);

    /**
     * A residual correction from float rounding; with exact arithmetic it would be 0.
     */
    public static final float viscousOffset = 1.0F - viscousScale * viscousFluid(1.0f);

    /**
     * The input is stretched by 8. Below 1 the curve is x - (1 - e^-x), which starts at 0 and
     * reaches e^-1 at x = 1. From there it follows 1 - e^(1 - x), remapped from [0, 1] onto [e^-1,
     * 1], so the two pieces meet at e^-1. For an input of 1, x = 8 gives about 0.3679 + 0.9991 *
     * 0.6321 ≈ 0.9994.
     */
    public static float viscousFluid(float x) {
        x *= VISCOUS_FLUID_SCALE;
        if (x < 1.0f) {
            x -= (1.0f - (float) Math.exp(-x));
        } else {
            float start = (float) Math.exp(-1.0f);
            x = 1.0f - (float) Math.exp(1.0f - x);
            x = start + x * (1.0f - start);
        }
        return x;
    }

}
