/*
 * Scales and raises card views while a ViewPager scrolls: each card grows as it moves toward the
 * settled position, in proportion to the scroll offset. Only onPageScrolled does any work, and
 * lastOffset from the previous call tells which way the scroll is going.
 */
package com.solritro.paopao;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import unnamed.CardAdapter;

public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private CardAdapter cardAdapter;

    /**
     * positionOffset from the previous callback; a drop means the scroll is moving back toward
     * position.
     */
    private float lastOffset;
    private boolean scaleEnabled = true;

    public ShadowTransformer(CardAdapter cardAdapter) {
        this.cardAdapter = cardAdapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int realCurrentPosition;
        int nextPosition;
        float realOffset;
        float baseElevation = cardAdapter.getBaseElevation();

        // When scrolling backwards, the card at position + 1 is the one being left, so the roles
        // swap and the offset is flipped to run from 0 to 1 in the direction of travel.
        if (lastOffset > positionOffset) {
            realCurrentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrentPosition = position;
            realOffset = positionOffset;
        }

        // Skips the last page, where position + 1 has no card.
        if (nextPosition > cardAdapter.getCount() - 1 || realCurrentPosition > cardAdapter.getCount() - 1) {
            return;
        }

        CardView currentCard = cardAdapter.getCardViewAt(realCurrentPosition);
        if (currentCard != null) {
            if (scaleEnabled) {
                // Example: a forward scroll at offset 0.3 gives the current card scale 1.07 and
                // elevation 2.4 times the base, and the next card scale 1.03 and elevation 1.6
                // times the base.
                float scale = (float) (1 + 0.1 * (1 - realOffset));
                currentCard.setScaleX(scale);
                currentCard.setScaleY(scale);
            }
            currentCard.setCardElevation(baseElevation + baseElevation * 2 * (1 - realOffset));
        }

        CardView nextCard = cardAdapter.getCardViewAt(nextPosition);
        if (nextCard != null) {
            if (scaleEnabled) {
                float scale = (float) (1 + 0.1 * realOffset);
                nextCard.setScaleX(scale);
                nextCard.setScaleY(scale);
            }
            nextCard.setCardElevation(baseElevation + baseElevation * 2 * realOffset);
        }

        lastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void transformPage(View page, float position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
