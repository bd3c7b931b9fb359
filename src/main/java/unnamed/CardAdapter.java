package unnamed;

import androidx.cardview.widget.CardView;

/**
 * The card pages a {@link com.solritro.paopao.ShadowTransformer} raises and scales while the
 * pager scrolls: how many there are, the card at a position, and the elevation a card has at rest.
 */
public interface CardAdapter {

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();
}
