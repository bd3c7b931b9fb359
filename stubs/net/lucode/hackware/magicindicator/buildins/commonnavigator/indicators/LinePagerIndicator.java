// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator):
// a rounded line drawn under the current title (the title's full width, or a fixed width centred
// under it in MODE_EXACTLY) that slides to the next title as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors;
    private List<PositionData> mPositionDataList;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        if (mColors != null && !mColors.isEmpty()) {
            int current = mColors.get(Math.abs(position) % mColors.size());
            int next = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) EVALUATOR.evaluate(positionOffset, current, next));
        }
        PositionData current = dataAt(position);
        PositionData next = dataAt(position + 1);
        float currentLeft;
        float currentRight;
        float nextLeft;
        float nextRight;
        if (mMode == MODE_EXACTLY) {
            currentLeft = current.horizontalCenter() - mLineWidth / 2;
            currentRight = current.horizontalCenter() + mLineWidth / 2;
            nextLeft = next.horizontalCenter() - mLineWidth / 2;
            nextRight = next.horizontalCenter() + mLineWidth / 2;
        } else {
            currentLeft = current.mLeft;
            currentRight = current.mRight;
            nextLeft = next.mLeft;
            nextRight = next.mRight;
        }
        mLineRect.left = currentLeft + (nextLeft - currentLeft) * positionOffset;
        mLineRect.right = currentRight + (nextRight - currentRight) * positionOffset;
        mLineRect.bottom = getHeight();
        mLineRect.top = getHeight() - mLineHeight;
        invalidate();
    }

    /** The title's position; past either end, a neighbour's position shifted by one width. */
    private PositionData dataAt(int index) {
        int last = mPositionDataList.size() - 1;
        if (index >= 0 && index <= last) {
            return mPositionDataList.get(index);
        }
        PositionData edge = mPositionDataList.get(index < 0 ? 0 : last);
        int shift = (index < 0 ? index : index - last) * edge.width();
        PositionData data = new PositionData();
        data.mLeft = edge.mLeft + shift;
        data.mRight = edge.mRight + shift;
        data.mTop = edge.mTop;
        data.mBottom = edge.mBottom;
        return data;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public void setMode(int mode) {
        // Mode 1 is rejected here, while the library accepts it as MODE_WRAP_CONTENT, where the
        // line spans the title's text rather than the whole title.
        if (mode != MODE_EXACTLY && mode != MODE_MATCH_EDGE) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }
}
