/*
 * Shows a townhall topic page in a RecyclerView. Position 0 is a banner card built from the topic
 * data, position 1 is a footer row, and from position 2 on there is one article row per entry of
 * the page list. Layout ids are looked up per view type in a SparseIntArray, and the view type
 * decides between a banner holder and a general item holder. The banner holder does all its
 * binding in its constructor from the adapter's data. Article rows are bound on every
 * onBindViewHolder call, offset by two positions.
 */
package com.solritro.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.solritro.R;
import com.solritro.util.ViewUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.BannerImageLoader;
import unnamed.DateUtils;
import unnamed.DensityUtil2;
import unnamed.TownhallItemModel;
import unnamed.TownhallModel;
import unnamed.TownhallRefreshEvent;
import unnamed.apm;
import unnamed.cxk;
import unnamed.djr;

public class TownhallItemAdapter extends RecyclerView.Adapter {

    private final int viewTypeTopic = 1;
    private final int viewTypeComment = 2;

    private final int viewTypeBanner = 0;
    private final int viewTypeHeader = 1;
    private final int viewTypeItem = 2;
    private final int viewTypeFooter = 3;
    private final int viewTypeEmpty = 4;

    private TownhallItemModel.Data data;
    private Context context;
    /**
     * Maps view type to layout id. A type with no entry gets 0 from get, so getItemViewType must
     * return only types registered in the constructor.
     */
    private SparseIntArray viewResIds;
    private TownhallModel.Page listData;
    /**
     * Read when the like button is clicked, so the refresh event carries whatever value setTopic
     * last set at that moment.
     */
    private String topic;

    public TownhallItemAdapter(Context context, TownhallItemModel.Data data, TownhallModel.Page listItem) {
        this.context = context;
        this.data = data;
        this.listData = listItem;

        viewResIds = new SparseIntArray();
        viewResIds.append(viewTypeBanner, R.layout.item_townhall_banner);
        viewResIds.append(viewTypeHeader, R.layout.item_townhall_header);
        viewResIds.append(viewTypeItem, R.layout.item_townhall_item);
        viewResIds.append(viewTypeFooter, R.layout.item_townhall_footer);
        viewResIds.append(viewTypeEmpty, R.layout.item_townhall_empty);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflation uses the adapter's own context, not the parent's.
        View v = inflateView(viewResIds.get(viewType), parent);

        // Every type other than the banner, the footer included, gets an ItemViewHolder, but only
        // the item type looks up its child views.
        if (viewType == viewTypeBanner) {
            return new BannerViewHolder(v);
        } else {
            return new ItemViewHolder(v, viewType);
        }
    }

    private View inflateView(int res, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(res, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Only the item type is bound here; the footer gets nothing. The banner holder fails
            // the instanceof test because it binds itself when it is created.
            int viewType = getItemViewType(position);
            switch (viewType) {
                case viewTypeItem:
                    ((ItemViewHolder) holder).bindItem(((TownhallModel.Item) listData.getItems().get(position - 2)).getArticle(), viewType);
                    break;
                default:
                    break;
            }
        }
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    @Override
    public int getItemCount() {
        // The banner and the footer, followed by one row per list item.
        return 2 + listData.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The order is fixed: 0 is the banner, 1 the footer, and everything after is an article,
        // which matches the offset of two used when binding.
        if (position == 0) {
            return viewTypeBanner;
        }
        if (position == 1) {
            return viewTypeFooter;
        } else {
            return viewTypeItem;
        }
    }

    /**
     * Holds the banner card. Its contents come from the data at creation, and later binds of
     * position 0 do nothing to refresh them.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        private Banner banner;
        private ImageView coverImage;
        private TextView titleText;
        private TextView dateText;
        private TextView authorText;
        private TextView descText;
        private TextView likeCountText;
        private ViewGroup webContainer;
        private LottieAnimationView likeAnimation;
        private CardView cardView;
        /**
         * Local copies of the topic's like count and state, so clicks change these and the shown
         * text without writing back to data.
         */
        private int likeCount;
        private int likeState;

        public BannerViewHolder(View itemView) {
            super(itemView);

            banner = itemView.findViewById(R.id.item_banner);
            coverImage = itemView.findViewById(R.id.img_cover);
            titleText = itemView.findViewById(R.id.text_title);
            dateText = itemView.findViewById(R.id.text_date);
            authorText = itemView.findViewById(R.id.text_author);
            descText = itemView.findViewById(R.id.text_description);
            likeCountText = (itemView.findViewById(R.id.text_like_count));
            webContainer = itemView.findViewById(R.id.layout_web);
            likeAnimation = itemView.findViewById(R.id.img_like);
            cardView = itemView.findViewById(R.id.card_view);

            TownhallItemModel.Header header = data.getHeader();

            apm.b(context).a(header.getCover().getUrl()).a(coverImage);
            titleText.setText(header.getTitle());
            dateText.setText(DateUtils.formatDate((Date) data.getDate()));
            authorText.setText(data.getAuthor());
            likeCountText.setText("" + data.getLikeCount());

            likeCount = data.getLikeCount();
            likeState = data.getLikeState();
            // A likeState above zero counts as liked and picks the on image and the dark primary
            // color; zero or below picks off and grey.
            likeAnimation.setImageResource(likeState > 0 ? R.mipmap.like_on : R.mipmap.like_off);
            likeCountText.setTextColor(likeCountText.getResources().getColor(likeState > 0 ? R.color.colorPrimaryDark : R.color.grey));
            likeAnimation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Each click adds one to both values, with no upper limit and no toggle back.
                    // From count 10 and state 0, three clicks show 13 with state 3.
                    ++likeCount;
                    ++likeState;

                    ViewUtil.playApplauseAnimation(likeAnimation, itemView.getContext(), likeCount, likeState);

                    likeCountText.setText("" + likeCount);
                    likeCountText.setTextColor(likeCountText.getResources().getColor(R.color.colorPrimaryDark));

                    // Every click passes a TownhallRefreshEvent for the current topic to
                    // djr.a().c.
                    djr.a().c(new TownhallRefreshEvent(topic));
                }
            });

            // One banner entry per tag, with the tag name as the image source. Titles gets one
            // empty string per tag so both lists stay the same length.
            List images = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            for (TownhallItemModel.Tag tag : data.getTags()) {
                images.add(tag.getName());
                titles.add("");
            }

            // A non-empty web URL gets a new full-width WebView added to the container and clears
            // the description. A null or empty URL shows the content text instead.
            if (!TextUtils.isEmpty(data.getWebUrl())) {
                WebView webView = new WebView(context);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                webView.setLayoutParams(layoutParams);
                webView.loadUrl(data.getWebUrl());
                webContainer.addView(webView);
                descText.setText("");
            } else {
                descText.setText(data.getContent());
            }

            banner.a(new BannerImageLoader());
            banner.e(3);
            banner.b(images);
            banner.a(titles);
            banner.a(cxk.a);
            banner.c(3500);

            // Example: a 1080-pixel screen at density 3 loses 96 pixels to the 32 dp margin,
            // giving 984 wide. Then 984 / 1.7772021 ≈ 553.68, which is cut to 553 high.
            int width = context.getResources().getDisplayMetrics().widthPixels - DensityUtil2.dpToPx(context, 32.0F);
            ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (width / 1.7772021f);
            banner.setLayoutParams(layoutParams);

            // The card gets the same width and height so that it matches the banner exactly.
            ViewGroup.LayoutParams cardParams = cardView.getLayoutParams();
            cardParams.width = width;
            cardParams.height = layoutParams.height;
            cardView.setLayoutParams(cardParams);
            banner.d(7);

            // A single tag takes a different pair of calls from two or more tags; zero tags go to
            // the else branch.
            if (images.size() == 1) {
                banner.e(0);
                banner.a(false);
            } else {
                banner.a(true);
            }

            // Called last, after the images, titles and sizes are all in place.
            banner.a();
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields stay null for any view type other than the item type, so bindItem must run
         * only with that type.
         */
        TextView titleText;
        TextView dateText;
        TextView likeCountText;
        TextView authorText;
        ImageView avatarImage;

        public ItemViewHolder(View itemView, int viewType) {
            super(itemView);

            if (viewType == viewTypeItem) {
                titleText = (TextView) itemView.findViewById(R.id.text_username);
                dateText = (TextView) itemView.findViewById(R.id.text_post_time);
                authorText = (TextView) itemView.findViewById(R.id.text_src);
                likeCountText = (TextView) itemView.findViewById(R.id.text_item_count);
                avatarImage = (ImageView) itemView.findViewById(R.id.img_item_avatar);
            }
        }

        public void bindItem(TownhallModel.Article item, int viewType) {
            if (viewType == viewTypeItem) {
                titleText.setText(item.getInfo().getTitle());
                apm.b(context).a(item.getInfo().getAvatar().getUrl()).a(avatarImage);
                // The article time is cast to Date before it is formatted as a relative time.
                Date date = (Date) item.getTime();
                String dateStr = DateUtils.formatRelative(date);
                dateText.setText(dateStr);
                authorText.setText(item.getAuthorName());
                likeCountText.setText("" + item.getLikeCount());
            }
        }
    }


}
