/*
 * Draws a vertical column of index strings and reports which one a finger is over. onDraw lays the
 * entries out in the top half of the view, starting one eighth of the way down. dispatchTouchEvent
 * maps the touch y to an entry with a matching formula, then makes that entry bold, shows it in
 * the optional overlay TextView and tells the listener. When the finger lifts, the highlight is
 * cleared and the overlay hidden.
 */
package com.solritro.m77.component.login.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solritro.m77.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;

public class AlphabeticalSideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public List<String> indexList;
    public Paint paint = new Paint();
    public TextView overlayView;
    public OnTouchingLetterChangedListener touchListener;
    /**
     * Index of the highlighted entry, or -1 when no finger is down.
     */
    public int currentIndex = -1;

    public AlphabeticalSideBar(Context context) {
        this(context, null);
    }

    public AlphabeticalSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphabeticalSideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        indexList = new ArrayList<>();
    }

    public void setTextView(TextView textView) {
        this.overlayView = textView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldIndex = currentIndex;
        final OnTouchingLetterChangedListener listener = touchListener;
        // Multiplying by 0 makes this term 0 for any height.
        final int optimizePaddingDiff = (getHeight() * 0 / 26);
        // Example: height 1040, offset 130 px (height/8, as in onDraw), 26 entries, y=170 gives
        // (170-130)*2*26/1040 = 2. The int cast truncates toward zero, so a touch slightly above
        // the offset still yields 0.
        final int index = (int) ((y - optimizePaddingDiff - getHeight() / 2 / 4) * 2 * indexList.size() / getHeight());
        switch (action) {
            case MotionEvent.ACTION_UP:
                // Resetting to -1 means the next touch fires the listener again, even on the same
                // entry.
                currentIndex = -1;
                invalidate();
                if (overlayView != null) {
                    overlayView.setVisibility(View.GONE);
                }
                break;

            default:
                // Events that stay on the same entry or land outside the list change nothing, so
                // the listener fires once for each new entry reached.
                if (oldIndex != index) {
                    //手指在上面上下移动，不滑出边界
                    if (index >= 0 && index < indexList.size()) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(indexList.get(index));
                        }
                        if (overlayView != null) {
                            overlayView.setText(indexList.get(index));
                            overlayView.setVisibility(View.VISIBLE);
                        }

                        currentIndex = index;
                        invalidate();
                    }
                }
                break;

        }
        // Returning true keeps the following move and up events of the gesture coming to this
        // view.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int height = getHeight() / 2;
        final int width = getWidth();
        // The slot height is one twenty-sixth of the half height, whatever the list size. Example:
        // a height of 1040 gives a half of 520, a slot of 20 and a start of 130, so entry 2 is
        // drawn with its baseline at 40 + 10 + 130 = 180.
        final int singleHeight = height / 26;
        final int oriateY = height / 4;
        paint.setColor(getResources().getColor(R.color.colorAlphabetical));
        paint.setAntiAlias(true);
        paint.setTextSize(DensityUtils.dpToPx(getContext(), 12));

        for (int i = 0; i < indexList.size(); i++) {
            // Bold marks the entry under the finger.
            paint.setFakeBoldText(i == currentIndex);

            final float xPos = width / 2 - paint.measureText(indexList.get(i)) / 2;
            final float yPos = singleHeight * i + singleHeight / 2 + oriateY;

            canvas.drawText(indexList.get(i), xPos, yPos, paint);
        }

        // The paint is reset after each pass, so every setting above is applied again on the next
        // draw.
        paint.reset();
    }

    public void setIndexText(List<String> indexList) {
        // Keeps the caller's list object itself and redraws.
        this.indexList = indexList;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.touchListener = listener;
    }
}
