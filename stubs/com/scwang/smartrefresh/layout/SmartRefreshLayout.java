// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which
// no registry here serves: a layout holding one content view (and, from XML, an optional
// RefreshHeader child). Pulling the content down past the header's height, or autoRefresh(),
// starts a refresh and calls the OnRefreshListener; pulling up at the bottom with load-more
// enabled calls the OnLoadMoreListener. finishRefresh/finishLoadMore bring it back to None. The
// header slides in above the content while pulled or refreshing.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The kernel given to the header has no behaviour here; in SmartRefreshLayout a header uses it
     * to change the layout's state and offset.
     */
    private final RefreshKernel kernel = new RefreshKernel() {
    };
    private final int touchSlop;
    private final int headerHeight;
    private final int footerHeight;

    private View content;
    private RefreshHeader header;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean noMoreData = false;
    private boolean footerFollowWhenNoMoreData = false;

    /** How far the content is moved: down (> 0) for the header, up (< 0) for load-more. */
    private int spinner;
    private float touchDownY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // The header and footer heights are fixed at 100 dp and 60 dp. XML attributes such as
        // srlHeaderHeight and srlFooterHeight are not read here, unlike the library.
        headerHeight = (int) (100 * density);
        footerHeight = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
                header.onInitialized(kernel, headerHeight, headerHeight * 2);
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && !(child instanceof RefreshHeader)) {
            content = child;
        }
    }

    // ---- listeners and switches ----

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.manualLoadMore = true;
        this.enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /** With no more data, the footer stays after the content instead of hiding. */
    public SmartRefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        // The flag is only stored. Nothing in this stub reads it, so it has no effect.
        this.footerFollowWhenNoMoreData = enabled;
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    // ---- refresh ----

    /** Starts a refresh as if pulled: the header comes in and the OnRefreshListener is called. */
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        handler.post(this::startRefresh);
        return true;
    }

    private void startRefresh() {
        if (header != null) {
            header.onReleased(this, headerHeight, headerHeight * 2);
            header.onStartAnimator(this, headerHeight, headerHeight * 2);
        }
        moveSpinner(headerHeight);
        setState(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        handler.postDelayed(() -> {
            if (state != RefreshState.Refreshing) {
                return;
            }
            if (header != null) {
                header.onFinish(this, success);
            }
            setState(RefreshState.RefreshFinish);
            // The content jumps straight back to offset 0, with no header animation, where the
            // library animates it back.
            moveSpinner(0);
            setState(RefreshState.None);
        }, delayed <= 0 ? 1 : delayed);
        return this;
    }

    // ---- load more ----

    private void startLoadMore() {
        // This stub has no footer view, so the content only shifts up by footerHeight and leaves
        // an empty gap until finishLoadMore. The library lays out a RefreshFooter in that space.
        moveSpinner(-footerHeight);
        setState(RefreshState.Loading);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    public SmartRefreshLayout finishLoadMore() {
        handler.postDelayed(() -> {
            if (state != RefreshState.Loading) {
                return;
            }
            setState(RefreshState.LoadFinish);
            moveSpinner(0);
            setState(RefreshState.None);
        }, 1);
        return this;
    }

    // ---- state ----

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
    }

    private void moveSpinner(int offset) {
        spinner = offset;
        // Offsets are applied at once, with no animator. Upward offsets (load-more) reach no
        // header or footer callback here.
        if (header != null && offset >= 0) {
            header.onMoving(dragging, offset / (float) headerHeight, offset, headerHeight, headerHeight * 2);
        }
        requestLayout();
    }

    // ---- pulling ----

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && loadMoreListener != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (state != RefreshState.None || content == null) {
                    break;
                }
                float dy = ev.getY() - touchDownY;
                if (dy > touchSlop && enableRefresh && !canScroll(content, -1)) {
                    dragging = true;
                } else if (dy < -touchSlop && canLoadMore() && !canScroll(content, 1)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        // The pull is linear at half the finger distance and has no upper limit, unlike the
        // library's damped drag, which stops at a maximum height.
        float dy = (ev.getY() - touchDownY) * DRAG_RATE;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dy >= 0 && enableRefresh) {
                    moveSpinner((int) dy);
                    setState(dy >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (dy < 0 && canLoadMore()) {
                    moveSpinner((int) dy);
                    setState(-dy >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (state == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else {
                    moveSpinner(0);
                    setState(RefreshState.None);
                }
                return true;
            default:
                return true;
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (header != null && child == header.getView()) {
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = r - l - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (header != null && child == header.getView()) {
                int headerOffset = Math.max(spinner, 0);
                child.layout(left, top + headerOffset - headerHeight, left + width, top + headerOffset);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin + spinner;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
    }
}
