/*
 * Supplies a ViewPager with card pages, one inflated layout per item, each filled with a cover
 * image, a title, up to three thumbnails and a click callback. instantiateItem records each page's
 * CardView by position and destroyItem clears that slot, so getCardViewAt answers only for pages
 * currently alive. The base elevation is read from the first card with a nonzero layout elevation
 * and is zero before that. Items are only ever added, through setItems.
 */
package com.solritro.paopao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardAdapter;
import unnamed.CardItem;
import unnamed.ImageLoader;

/**
 * Pages are built from items. The CardView of each instantiated page is kept in cardViews at its
 * page position, for getCardViewAt.
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {
	
	private List<CardItem> items;
	private List<CardView> cardViews;
	private float cardElevation;
	private OnItemClickListener itemClickListener;
	/**
	 * Thumbnail slots are filled in index order; thumbnails past the third are not shown.
	 */
	private static int[] imageIds = new int[]{R.id.iv_thumb0, R.id.iv_thumb1, R.id.iv_thumb2};

    public List<CardItem> getItems() {
        return items;
    }

    public interface OnItemClickListener {
        void onItemClick(CardItem item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Appends to the current items rather than replacing them. The collected card views stay at
     * their page positions, since pages already on screen are not instantiated anew.
     */
    public void setItems(List<CardItem> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }
	
	public CardPagerAdapter() {
        items = new ArrayList<>();
        cardViews = new ArrayList<>();
	}

	@Override
	public float getBaseElevation() {
		return cardElevation;
	}

	@Override
	public CardView getCardViewAt(int position) {
	    // Returns null for positions with no collected card: not instantiated yet, or destroyed.
	    if (position >= cardViews.size()) return null;
		return cardViews.get(position);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_pp_card_item, container, false);
		container.addView(view);
		bindItem(items.get(position), view);
		CardView cardView = (CardView) view.findViewById(R.id.cardView);

		// Zero means not captured yet, so the layout's elevation is read once and reused; each
		// card then allows up to three times it, e.g. base 4 gives a maximum of 12.
		if (cardElevation == 0) {
			cardElevation = cardView.getCardElevation();
		}
		cardView.setMaxCardElevation(cardElevation * 3f);
		// Pads with nulls so set works when pages arrive out of order: position 3 on a one-entry
		// list adds nulls at 1, 2 and 3 first.
		while (cardViews.size() <= position) {
			cardViews.add(null);
		}
		cardViews.set(position, cardView);

		CardItem item = items.get(position);
		ImageView cover = (ImageView) view.findViewById(R.id.iv_cover);
		// The first image is the cover, so every item needs at least one image.
		ImageLoader.with(container.getContext()).load((String) item.getImages().get(0)).into(cover);

		TextView game = (TextView) view.findViewById(R.id.tv_game);
		game.setText(item.getTitle());

		cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item, position);
                }
            }
        });

		List<String> thumbs = item.getThumbnails();
        // Each slot is hidden, then shown only when a thumbnail exists at its index; two
        // thumbnails show slots 0 and 1 and leave slot 2 gone.
        for (int i = 0; i < imageIds.length; i++) {
		    ImageView image = (ImageView) view.findViewById(imageIds[i]);
		    image.setVisibility(View.GONE);
            if (i < thumbs.size()) {
                image.setVisibility(View.VISIBLE);
                ImageLoader.with(container.getContext()).load(thumbs.get(i)).into(image);
            }
        }

		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The page object is the inflated root view itself, which is why isViewFromObject compares
		// by identity.
		container.removeView((View) object);
		if (position < cardViews.size()) {
			cardViews.set(position, null);
		}
	}
	
	private void bindItem(CardItem item, View view) {

	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		return view == o;
	}

}
