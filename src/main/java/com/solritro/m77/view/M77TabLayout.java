/*
 * A horizontally scrolling tab strip bound to a ViewPager. It draws an underline and a rounded
 * indicator that slides between tabs while the selected tab widens, turns bold and changes colour.
 * setupWithViewPager reads the page count, measures each title at a small and a large text size,
 * builds the tab views and then listens to page scrolls. Each scroll goes through updateIndicator,
 * which restyles the two tabs involved, stores the position and offset that onDraw reads, and
 * scrolls the strip so the tab stays centred. A tab click instead sets the animating flag and
 * drives updateIndicator from a ValueAnimator while pager scrolls are ignored. setDataList must
 * run before setupWithViewPager, because measuring and building read the titles by index.
 */
package com.solritro.m77.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.solritro.m77.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;


/**
 * The only direct child is tabContainer, which holds one text view per page followed by a trailing
 * dot view, so indexes 0 to tabCount-1 are tabs and index tabCount is the dot.
 */
public class M77TabLayout extends HorizontalScrollView {
    /**
     * 指示器的颜色
     */
    public int indicatorColor = 0xff666666;

    /**
     * 底部线的颜色
     */
    public int underlineColor = 0x1a000000;

    /**
     * 分割线的颜色
     */
    public int dividerColor = 0x1a000000;

    /**
     * 未选中字体颜色
     **/
    public int unselectedTextColor = 0xff9293a8;

    /**
     * 选中字体颜色
     **/
    public int selectedTextColor = 0xff535462;

    /**
     * Fill paint created in initAttributes and shared by the underline and the indicator; onDraw
     * switches its colour between the two draws.
     */
    public Paint paint;

    /**
     * Overwritten with a fixed 3dp in initAttributes, and doubled into each tab's bottom margin in
     * populateTabs to leave room under the text.
     */
    public int indicatorHeight = 8;

    public int underlineHeight = 2;

    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    public RectF indicatorRect = new RectF();

    public ViewPager viewPager;
    /**
     * Left margin given to every tab, computed by measureTabWidths from the screen width.
     */
    public int tabMargin;
    public LinearLayout tabContainer;

    /**
     * Tab currently styled as selected; during a click animation it is the tab the indicator
     * leaves.
     */
    public int selectedIndex = 0;

    //当前选择项.
    public int currentPosition = 0;
    /**
     * After measureTabWidths this holds the width of the last title only, which is what tabMargin
     * is computed from.
     */
    public int selectedTabWidth;
    public int unselectedTabWidth;
    /**
     * Page count taken from the adapter at setup; tab views exist only for indexes below it.
     */
    public int tabCount;

    public List<String> tabTitles;
    /**
     * Fixed at 30dp, so the indicator is centred under a tab rather than spanning it.
     */
    public float indicatorWidth;

    /**
     * Gap between the indicator's bottom edge and the view's bottom, 5dp.
     */
    public int indicatorBottomMargin;

    //滚动偏移百分比
    public float positionOffset = 0f;
    //矩形圆角
    public float indicatorRadius = 4;
    //画笔
    public Paint strokePaint;
    //偏移量
    public int pageOffsetPixels;
    /**
     * Position plus offset from the previous updateIndicator call; comparing against it gives the
     * scroll direction, e.g. 1.3 after 1.2 counts as forward.
     */
    public float lastPosition;
    /**
     * True from a tab click until the animation has ended and the pager offset is back at 0; while
     * set, pager scrolls do not move the indicator.
     */
    public boolean animating;
    /**
     * Written by TabAnimatorListener so onPageScrolled can clear animating when the pager settles
     * after the animation has already finished.
     */
    public boolean animationEnded;

    /**
     * Read once at construction and used only for tabMargin.
     */
    public int screenWidth;

    /**
     * Per-index widths filled by measureTabWidths; SparseIntArray.get returns 0 for an index that
     * was never stored.
     */
    public SparseIntArray unselectedWidths = new SparseIntArray();
    public SparseIntArray selectedWidths = new SparseIntArray();
    //矩形左侧插值器
    public Interpolator leftEdgeInterpolator = new AccelerateInterpolator();
    //矩形右侧插值器
    public Interpolator rightEdgeInterpolator = new DecelerateInterpolator(2.0f);

    public M77TabLayout(Context context) {
        this(context, null);
    }

    public M77TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public M77TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs first so the paints and colours exist before anything can draw.
        initAttributes(context, attrs);
        // Stretches the tab container to at least the visible width when the tabs are narrower
        // than the view.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabContainer = new LinearLayout(context);
        LayoutParams llParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(tabContainer, 0, llParams);
        tabTitles = new ArrayList<>();
        // The indicator width is converted from dp once here.
        indicatorWidth = AutoSizeUtils.dp2px(context, 30);
        screenWidth = ScreenUtils.getScreenWidth();
    }

    /**
     * These static accessors and setters expose the shared animation state to the listener classes
     * in this package; each setter returns the value it stored.
     */
    public static boolean isAnimating(M77TabLayout layout) {
        return layout.animating;
    }

    public static boolean isAnimationEnded(M77TabLayout layout) {
        return layout.animationEnded;
    }

    public static int getPageOffsetPixels(M77TabLayout layout) {
        return layout.pageOffsetPixels;
    }

    public static int getSelectedIndex(M77TabLayout layout) {
        return layout.selectedIndex;
    }

    public static int getCurrentPosition(M77TabLayout layout) {
        return layout.currentPosition;
    }

    public static ViewPager getViewPager(M77TabLayout layout) {
        return layout.viewPager;
    }

    public static boolean setAnimating(M77TabLayout layout, boolean animating) {
        layout.animating = animating;
        return animating;
    }

    public static boolean setAnimationEnded(M77TabLayout layout, boolean animationEnded) {
        layout.animationEnded = animationEnded;
        return animationEnded;
    }

    /**
     * Sends animator frames down the same path that page scrolls use.
     */
    public static void forwardScroll(M77TabLayout layout, int position, float positionOffset) {
        layout.updateIndicator(position, positionOffset);
    }

    public static int setSelectedIndex(M77TabLayout layout, int selectedIndex) {
        layout.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static int setPageOffsetPixels(M77TabLayout layout, int pageOffsetPixels) {
        layout.pageOffsetPixels = pageOffsetPixels;
        return pageOffsetPixels;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int height = getHeight();

        // draw underline
        paint.setColor(underlineColor);
        // The underline spans the full view width along the bottom edge and is drawn before the
        // early return, so an empty strip still shows it.
        canvas.drawRect(0, height - underlineHeight, getWidth(), height, paint);

        // draw indicator line
        paint.setColor(indicatorColor);

        if (tabTitles.size() == 0) {
            return;
        }
        View currentTab = tabContainer.getChildAt(currentPosition);
        // Clamped so that the last tab pairs with itself and the indicator stays under it.
        int nextIndex = Math.min(currentPosition + 1, tabCount - 1);
        View nextTab = tabContainer.getChildAt(nextIndex);

        if (animating) {
            // During a click animation currentPosition is the clicked tab and positionOffset runs
            // from 1 to 0, so pairing with selectedIndex moves the indicator from the old tab to
            // the clicked one.
            nextTab = tabContainer.getChildAt(selectedIndex);
        }

        // Each edge centres the indicator on its tab: a tab at left 0 and width 100 with a 30px
        // indicator gives 35 to 65, plus left padding.
        float currentLeft = getPaddingLeft() + currentTab.getLeft() + (currentTab.getWidth() - indicatorWidth) / 2f;
        float nextLeft = getPaddingLeft() + nextTab.getLeft() + (nextTab.getWidth() - indicatorWidth) / 2f;
        float currentRight = getPaddingLeft() + currentTab.getLeft() + (currentTab.getWidth() + indicatorWidth) / 2f;
        float nextRight = getPaddingLeft() + nextTab.getLeft() + (nextTab.getWidth() + indicatorWidth) / 2f;

        // The left edge follows an accelerating curve and the right a decelerating one, so the
        // indicator stretches ahead and then catches up. At offset 0.5 the left edge has moved
        // 0.25 of the way (0.5²) and the right 0.9375 (1 − 0.5⁴).
        indicatorRect.left = currentLeft + (nextLeft - currentLeft) * leftEdgeInterpolator.getInterpolation(positionOffset);
        indicatorRect.right = currentRight + (nextRight - currentRight) * rightEdgeInterpolator.getInterpolation(positionOffset);

        // The indicator sits indicatorBottomMargin above the bottom and is indicatorHeight tall.
        indicatorRect.top = height - indicatorBottomMargin - indicatorHeight;
        indicatorRect.bottom = height - indicatorBottomMargin;

        canvas.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, paint);
    }

    /**
     * 计算所有的宽
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                measureChildren(widthMeasureSpec, heightMeasureSpec);
            }
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Copies the list, so later changes to the caller's list are not seen; the titles are read
     * only when measuring and building tabs.
     */
    public void setDataList(List<String> mTitles) {
        tabTitles.clear();
        tabTitles.addAll(mTitles);
    }

    /**
     * 关联viewPager
     */
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager == null) {
            throw new IllegalArgumentException("viewpager not is null");
        }
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter == null) {
            throw new IllegalArgumentException("pagerAdapter not is null");
        }
        // This removes every listener already registered on the pager, including any added by
        // other code before this call.
        this.viewPager.clearOnPageChangeListeners();
        this.viewPager.addOnPageChangeListener(new PageChangeListener());
        tabCount = pagerAdapter.getCount();
        // Widths and tabMargin must exist before populateTabs lays out the tabs and applies the
        // selected width.
        measureTabWidths();
        populateTabs();
    }

    /**
     * Declared as an inner class so it can read and write the layout's fields directly.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Stored even while animating, because TabAnimatorListener reads it to tell whether
            // the pager has already settled.
            pageOffsetPixels = positionOffsetPixels;
            if (animating) {
                // Click mode ends only once the pager is settled and the animation has finished;
                // whichever happens last clears the flag.
                if (positionOffsetPixels == 0 && animationEnded) {
                    animating = false;
                }
            } else {
                updateIndicator(position, positionOffset);
            }
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }


    /**
     * Builds one text tab per page, each with a click listener that carries its index, then
     * appends the dot and styles the pager's current item as selected.
     */
    public void populateTabs() {
        tabContainer.removeAllViews();
        for (int i = 0; i < tabCount; i++) {
            AppCompatTextView tabView = createTabView();
            // tabTitles must hold at least tabCount entries.
            tabView.setText(tabTitles.get(i));
            tabView.setOnClickListener(new TabClickListener(this,i));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Twice the indicator height is left below each tab's text so the indicator does not
            // overlap it.
            lp.bottomMargin = indicatorHeight * 2;
            lp.leftMargin = tabMargin;
            lp.topMargin = AutoSizeUtils.dp2px(getContext(),5);
            tabContainer.addView(tabView, lp);
        }
        View view = new View(getContext());
        view.setTag("dotView");
        view.setBackgroundResource(R.drawable.vip_record_dot);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(), 6), AutoSizeUtils.dp2px(getContext(), 6));
        // The negative margin pulls the 6dp dot 10dp back over the right end of the last tab.
        lp.leftMargin = -AutoSizeUtils.dp2px(getContext(), 10);
        tabContainer.addView(view, lp);
        setSelectedTabView(viewPager.getCurrentItem());
    }

    public void hideDotView() {
        // The dot is found by the tag set in populateTabs; nothing happens if tabs were never
        // built.
        View view = findViewWithTag("dotView");
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Measures each title with one scratch text view at text sizes 9 and 15 (setTextSize takes sp
     * by default), adding three 9dp paddings, and stores both widths under the tab index.
     */
    public final void measureTabWidths(){
        AppCompatTextView tabView = new AppCompatTextView(getContext());
        tabView.setIncludeFontPadding(false);
        for (int i = 0; i < tabCount; i++) {
            String tabTitle = tabTitles.get(i);
            tabView.setTextSize(9);
            unselectedTabWidth = (int) tabView.getPaint().measureText((String) tabTitle) + (AutoSizeUtils.dp2px(getContext(), 9) * 3);
            unselectedWidths.put(i,unselectedTabWidth);
            tabView.setTextSize(15);
            selectedTabWidth = (int) tabView.getPaint().measureText((String) tabTitle) + (AutoSizeUtils.dp2px(getContext(), 9) * 3);
            selectedWidths.put(i,selectedTabWidth);
        }
        // Only the last title's widths feed the margin: a 1080 screen with widths 150 and 210
        // gives (1080−150−210)/3 = 240. With tabCount 0 the fields keep their earlier values,
        // which are 0 on first use.
        tabMargin = (screenWidth - unselectedTabWidth - selectedTabWidth) / 3;
    }

    public void setSelectedTabView(int position) {
        for (int i = 0; i < tabCount; i++) {
            View child = tabContainer.getChildAt(i);
            boolean isSelect = position == i;
            // The instanceof check skips the trailing dot view.
            if (child instanceof AppCompatTextView) {
                AppCompatTextView textView = (AppCompatTextView) child;
                if (isSelect) {
                    textView.setSelected(true);
                    textView.setWidth(selectedWidths.get(i));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setTextColor(selectedTextColor);
                } else {
                    textView.setSelected(false);
                    textView.setWidth(unselectedWidths.get(i));
                    textView.setTypeface(Typeface.DEFAULT);
                    textView.setTextColor(unselectedTextColor);
                }
            }
        }
    }


    /**
     * 从xml中获取配置的颜色
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by styleable index, and each one falls back to the field's current
        // default.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.m77Tablayout, 0, 0);
        indicatorColor = a.getColor(1, indicatorColor);
        underlineColor = a.getColor(7, underlineColor);
        dividerColor = a.getColor(0, dividerColor);
        // Fixed at 3dp; no attribute is read for it.
        indicatorHeight = AutoSizeUtils.dp2px(getContext(), 3);
        underlineHeight = a.getDimensionPixelSize(8, underlineHeight);
        selectedTextColor = a.getColor(6, selectedTextColor);
        unselectedTextColor = a.getColor(5, unselectedTextColor);
        a.recycle();

        // The paints are created here because the constructor calls this before the first draw.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(1);
        indicatorBottomMargin = AutoSizeUtils.dp2px(getContext(),5);
    }

    /**
     * Central scroll handler for both swipes and click animations. It records what onDraw reads,
     * restyles the outgoing and incoming tabs, and scrolls so the current tab stays centred.
     */
    public final void updateIndicator(int position, float positionOffset) {
        currentPosition = position;
        this.positionOffset = positionOffset;

        boolean isForward = position + positionOffset >= lastPosition;
        // Returns when nothing moved, but only after storing position and offset, so onDraw still
        // has current values.
        if (position + positionOffset == lastPosition) {
            return;
        }
        // The pager reports the left page of the pair being swiped between as position, so by
        // default the partner tab is the one to its right.
        int oldPosition = position + 1;
        // 滑动停止
        if (positionOffset == 0f) {
            // Once the page has settled, the partner to reset is the tab just left: the one on the
            // left after a forward move, the one on the right otherwise.
            if (isForward) {
                oldPosition = position - 1;
            }
            // Applies only to swipes; for a click, TabClickListener has already set selectedIndex
            // and the animating branch below restyles the old tab.
            if (!animating) {
                // 取消原来选中的背景颜色
                TextView textView = (TextView) tabContainer.getChildAt(selectedIndex);
                if (textView.isSelected()) {
                    textView.setSelected(false);
                    textView.setWidth(unselectedWidths.get(selectedIndex));
                    textView.setTypeface(Typeface.DEFAULT);
                    textView.setTextColor(unselectedTextColor);
                }
                selectedIndex = currentPosition;
                tabContainer.getChildAt(selectedIndex).setSelected(true);
            }
        }

        if (animating) { // 没有其他主动滑动
            // In click mode the pair is the clicked tab (position) and the tab the animation
            // leaves (selectedIndex).
            int targetSelectedIndex = selectedIndex;
            if (isForward) {
                updateTabStyle(position, positionOffset, true);
                updateTabStyle(targetSelectedIndex, positionOffset, false);
            } else {
                // With the offset falling from 1 to 0, the reverse offset rises from 0 to 1, so
                // the old tab shrinks to unselected while the clicked one grows; at offset 0.25
                // both are 0.75 of the way there.
                float reverseOffset = 1f - positionOffset;
                updateTabStyle(targetSelectedIndex, reverseOffset, true);
                updateTabStyle(position, reverseOffset, false);
            }
        } else {
            // During a swipe, offset 0 leaves the position tab fully selected and its partner
            // fully unselected; offset 1 reverses them.
            float reverseOffset = 1f - positionOffset;
            updateTabStyle(oldPosition, reverseOffset, true);
            updateTabStyle(position, reverseOffset, false);
        }
        lastPosition = position + positionOffset;
        int offsetX = calculateScrollX(position, positionOffset);
        // HorizontalScrollView.scrollTo keeps the value within its child's scroll range, so
        // results below 0 near the first tab stop at 0.
        scrollTo(offsetX, 0);
    }

    /**
     * 更新tab样式
     */
    public final void updateTabStyle(int position, float positionOffset, boolean isReverse) {
        int minSize = AutoSizeUtils.sp2px(getContext(), 9);
        int maxSize = AutoSizeUtils.sp2px(getContext(), 15);
        AppCompatTextView tabTitleView = (AppCompatTextView) tabContainer.getChildAt(position);
        // With isReverse true a tab moves from selected toward unselected as the offset rises from
        // 0 to 1: widths 210 and 150 at offset 0.5 give 210 − 60 × 0.5 = 180.
        if (isReverse) {
            tabTitleView.setWidth((int) (selectedWidths.get(position)- (selectedWidths.get(position)- unselectedWidths.get(position))*positionOffset));
            tabTitleView.setTextColor(ColorUtils.blendColors(positionOffset, selectedTextColor, unselectedTextColor));
            // The typeface flips only past 0.9, so the text stays bold for most of a shrink and
            // regular for most of a growth.
            if (Math.abs(positionOffset) > 0.9) {
                tabTitleView.setTypeface(Typeface.DEFAULT);
            } else {
                tabTitleView.setTypeface(Typeface.DEFAULT_BOLD);
            }
        } else {
            // Mirror of the branch above: the width grows from unselected toward selected and the
            // colour blends toward the selected colour.
            tabTitleView.setWidth((int) (unselectedWidths.get(position)+ (selectedWidths.get(position)- unselectedWidths.get(position))*positionOffset));
            tabTitleView.setTextColor(ColorUtils.blendColors(positionOffset, unselectedTextColor, selectedTextColor));
            if (Math.abs(positionOffset) > 0.9) {
                tabTitleView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tabTitleView.setTypeface(Typeface.DEFAULT);
            }

        }
    }

    /**
     * 根据滚动动态计算偏移量
     *
     * @return 偏移量
     */
    public final int calculateScrollX(int position, float positionOffset) {
        // 指示器中间居中
        View selectedView = tabContainer.getChildAt(position);
        // The next view can be the trailing dot, whose width then counts toward the offset; past
        // the end the width is 0.
        View nextView = position + 1 < tabContainer.getChildCount() ? tabContainer.getChildAt(position + 1) : null;
        int selectedWidth = selectedView != null ? selectedView.getWidth() : 0;
        int nextWidth = nextView != null ? nextView.getWidth() : 0;
        // Scroll that centres the tab: a tab at left 300 and width 100 in a 400-wide view gives
        // 300 + 50 − 200 = 150.
        int scrollWidth = selectedView.getLeft() + selectedWidth / 2 - (getWidth() / 2);
        // 偏移的宽
        int scrollOffsetWidth = (int) ((selectedWidth + nextWidth) * 0.5f * positionOffset);
        // In right-to-left layouts the offset is subtracted instead of added.
        return ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_LTR ? scrollWidth + scrollOffsetWidth : scrollWidth - scrollOffsetWidth;
    }

    public final AppCompatTextView createTabView() {
        // Inflated with a null parent, so the layout params of the XML root are not applied;
        // populateTabs supplies its own.
        AppCompatTextView textView = (AppCompatTextView) LayoutInflater.from(getContext()).inflate(R.layout.tab_item_layout, null);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        textView.setTypeface(Typeface.DEFAULT);
        textView.setPadding(AutoSizeUtils.dp2px(getContext(), 5), 0, AutoSizeUtils.dp2px(getContext(), 5), 0);
        textView.setIncludeFontPadding(false);
        return textView;
    }

    public static class ColorUtils {
        /**
         * 按比例混合两个颜色的每个通道
         */
        public static int blendColors(float ratio, int fromColor, int toColor) {
            // Each channel moves from fromColor toward toColor by ratio and is truncated toward
            // zero, so ratio 0 returns fromColor and 1 returns toColor. For example, red 146 to 83
            // at 0.5 gives 146 + (int)(−31.5) = 115.
            int fromAlpha = fromColor >> 24 & 0xff;
            int fromRed = fromColor >> 16 & 0xff;
            int fromGreen = fromColor >> 8 & 0xff;
            int fromBlue = fromColor & 0xff;
            // Addition binds tighter than the shift, and the shift tighter than |, so each
            // channel's sum is computed before it is shifted into place.
            return fromAlpha + (int) (((toColor >> 24 & 0xff) - fromAlpha) * ratio) << 24
                    | fromRed + (int) (((toColor >> 16 & 0xff) - fromRed) * ratio) << 16
                    | fromGreen + (int) (((toColor >> 8 & 0xff) - fromGreen) * ratio) << 8
                    | fromBlue + (int) (ratio * ((toColor & 0xff) - fromBlue));
        }
    }
}
