/*
 * Binds a mixed timeline list in which each row's data object decides how it is drawn:
 * public-timeline posts, search-result posts, ad entries, or, for anything else, a collapsed
 * zero-height row. `convert` registers the row's clickable child views, restores the row height,
 * and then dispatches on the runtime type of `item.t`. The two post binders fill the same
 * `layout_square_new` views: author name, avatar, badges, expandable text, reaction bar and media
 * grid. The public fields are set through the setters and are read only when a row is next bound.
 * Nothing here refreshes rows that are already on screen.
 */
package com.solritro.m77.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.PublicTimelineQuery;
import api.SearchPostsResultQuery;
import api.type.DisplayType;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;
import com.solritro.m77.util.ViewUtil;
import com.solritro.m77.view.mulimage.MediaEntity;

import java.util.List;

import unnamed.AdHandler;
import unnamed.BadgeMapper;
import unnamed.DateFormatter;
import unnamed.EntrySource;
import unnamed.ExpandableItem;
import unnamed.ExpandableTextBinder;
import com.bumptech.glide.Glide;
import unnamed.MediaClickListener;
import unnamed.ReactionBinder;
import unnamed.ReactionClickHandler;
import unnamed.ReactionPopup;
import unnamed.StringUtils;

public class TimelineAdapter extends BaseSectionMultiItemQuickAdapter<ExpandableItem, BaseViewHolder> {
    /**
     * When true, both post binders show the formatted creation time. When false, they hide it.
     */
    public boolean showCreatedAt;

    /**
     * Read by `bindPublicPost`: false passes 1 to `bindCommentClaps`, true passes 0.
     */
    public boolean repliesHidden;
    public ReactionClickHandler.ReactionClickListener touchListener;
    public MediaClickListener mediaListener;
    /**
     * Reaction popup anchor used only for public posts. Search posts always use `COMMENT`.
     */
    public ReactionPopup.VerticalAnchor reactionType;

    public TimelineAdapter() {
        this(0, null);
    }

    public TimelineAdapter(int layoutResId, List<ExpandableItem> data) {
        super(layoutResId, data);
        // The base adapter asks for more data once the list is scrolled to within 5 items of its
        // end.
        setPreLoadNumber(5);
        // Type 1 rows (posts) and type 2 rows (ads) each inflate their own layout. The data items
        // must report one of these types.
        addItemType(1, R.layout.layout_square_new);
        addItemType(2, R.layout.item_timeline_ad);
    }

    public void setOnTouchListener(ReactionClickHandler.ReactionClickListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setMediaListener(MediaClickListener listener) {
        this.mediaListener = listener;
    }

    public void setRepliesHidden(boolean repliesHidden) {
        this.repliesHidden = repliesHidden;
    }

    @Override
    public void convertHead(BaseViewHolder holder, ExpandableItem item) {

    }

    public void setReactionType(ReactionPopup.VerticalAnchor reactionType) {
        this.reactionType = reactionType;
    }

    @Override
    public void convert(BaseViewHolder holder, ExpandableItem item) {
        // These ids are registered on every bind, whatever the entry type, so the host's
        // child-click listener receives taps on avatar, reaction count, more-menu, comment and
        // clap views.
        holder.addOnClickListener(R.id.iv_author_profile_picture);
        holder.addOnClickListener(R.id.layoutUserReactionTypeCount);
        holder.addOnClickListener(R.id.iv_more, R.id.layoutCommentAction);
        holder.addOnClickListener(R.id.layout_clap);
        ViewGroup.LayoutParams rowParams = holder.itemView.getLayoutParams();
        // Unknown entries set the row height to 0 below. A recycled holder keeps that height, so a
        // zero height is turned back into `WRAP_CONTENT` before a real entry is bound into it.
        if (rowParams != null && rowParams.height == 0) {
            rowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(rowParams);
        }
        if (item.t instanceof PublicTimelineQuery.Edge) {
            bindPublicPost(holder, item);
        } else if (item.t instanceof SearchPostsResultQuery.Edge) {
            bindSearchPost(holder, item);
        } else if (item.t instanceof AdHandler) {
            bindAd(holder, item);

        } else {
            // unknown entries are collapsed to zero height
            holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
    }

    /**
     * Binds a search-result post; rows whose node source is not an `AsPost` are left as they are.
     * Creation-time text is always set, and only its visibility follows `showCreatedAt`. The media
     * grid is hidden first and set up again only for video display types or a non-empty image
     * list.
     */
    public final void bindSearchPost(BaseViewHolder holder, ExpandableItem item) {
        SearchPostsResultQuery.Edge edge = (SearchPostsResultQuery.Edge) item.t;

        if (edge == null || edge.node() == null || !(edge.node().source() instanceof SearchPostsResultQuery.AsPost)) {
            return;
        }
        // The reaction click handler is attached before the post cast, using the item's reaction
        // info and a fixed `COMMENT` anchor.
        ReactionClickHandler.attach(holder.getView(R.id.layout_reaction), touchListener, item.getReactionInfo(), ReactionPopup.VerticalAnchor.COMMENT);


        SearchPostsResultQuery.AsPost post = (SearchPostsResultQuery.AsPost) edge.node().source();

        LinearLayout badgeLayout = holder.getView(R.id.layoutUserInfo);
        BadgeMapper.bindBadges(badgeLayout, post.author().badges(),
                it -> it.badgeType().iconUrl(),
                it -> it.badgeType().badgeTargetType(),
                false,
                true,
                EntrySource.TIMELINE_LIST
        );
        ImageView profileImageView = holder.getView(R.id.iv_author_profile_picture);
        TextView screenNameView = holder.getView(R.id.tv_author_screen_name);
        screenNameView.setText(post.author().screenName());
        if (post.author().profilePicture() != null) {
            Glide.with(mContext).load(post.author().profilePicture().thumbnailUrl()).into(profileImageView);
        } else {
            Glide.with(mContext).clear(profileImageView);
        }
        TextView timeAndBadgeView = holder.getView(R.id.tv_created_at);
        timeAndBadgeView.setText(DateFormatter.formatTime(post.createdAt()));

        if (isShowCreatedAt()) {
            timeAndBadgeView.setVisibility(View.VISIBLE);
        } else {
            timeAndBadgeView.setVisibility(View.GONE);
        }
        ExpandableTextBinder.bind(holder, post.content(), TimelineAdapter.this, mContext, R.id.layout_expandable_textview, item);

        RecyclerView mediaRecyclerView = holder.getView(R.id.rv_media);
        mediaRecyclerView.setHasFixedSize(true);
        mediaRecyclerView.setNestedScrollingEnabled(false);
        mediaRecyclerView.setVisibility(View.GONE);
        View reactionLayout = holder.getView(R.id.layout_reaction);
        ReactionBinder.bind(reactionLayout, item.getReactionInfo());

        // Single-video display types build their media list from the post's videos. Every other
        // type uses the media list already stored on the item, and only when the post has images.
        if (post.displayType() == DisplayType.ONE_HORIZONTAL_VIDEO
                || post.displayType() == DisplayType.ONE_VERTICAL_VIDEO) {
            List<MediaEntity> media = ViewUtil.buildSearchVideoMedia(post.videos());
            ViewUtil.setupImageGrid(mediaRecyclerView, mediaListener, media, post.displayType(),
                    holder.getAdapterPosition() - getHeaderLayoutCount());

        } else {
            List<SearchPostsResultQuery.Image> imageUrls = post.images();

            if (imageUrls == null || imageUrls.size() == 0) {
                // With no images, the media `RecyclerView` stays `GONE` from the reset above.
                return;
            }
            ViewUtil.setupImageGrid(mediaRecyclerView, mediaListener, item.getMediaList(), post.displayType(),
                    holder.getAdapterPosition() - getHeaderLayoutCount());
        }
    }


    /**
     * Binds a public-timeline post that wraps an `AsPost`. It differs from the search binder in
     * using the configurable `reactionType`, a replies/claps section, and the badge-plus-time row
     * from `bindTimeAndBadges`. It also treats null content as empty text and turns on full-width
     * media.
     */
    public final void bindPublicPost(BaseViewHolder holder, ExpandableItem item) {

        PublicTimelineQuery.Edge edge = (PublicTimelineQuery.Edge) item.t;

        if (edge == null || edge.node() == null || !(edge.node().item() instanceof PublicTimelineQuery.AsPost)) {
            return;
        }
        LinearLayout badgeLayout = holder.getView(R.id.layoutUserInfo);
        BadgeMapper.bindBadges(badgeLayout, ((PublicTimelineQuery.AsPost) edge.node().item()).author().badges(),
                it -> it.badgeType().iconUrl(),
                it -> it.badgeType().badgeTargetType(),
                false,
                true,
                EntrySource.TIMELINE_LIST
        );
        //评论
        LinearLayout repliesLayout = holder.getView(R.id.layout_replies);
        // The replies layout is hidden first. `bindCommentClaps` receives 1 when replies are not
        // hidden and 0 when they are.
        repliesLayout.setVisibility(View.GONE);
        ViewUtil.bindCommentClaps(item, repliesLayout, reactionType, !repliesHidden ? 1 : 0);

        View reactionLayout = holder.getView(R.id.layout_reaction);
        ReactionClickHandler.attach(reactionLayout, touchListener, item.getReactionInfo(), reactionType);

        PublicTimelineQuery.AsPost post = (PublicTimelineQuery.AsPost) edge.node().item();
        ImageView profileImageView = holder.getView(R.id.iv_author_profile_picture);
        TextView screenNameView = holder.getView(R.id.tv_author_screen_name);
        screenNameView.setText(post.author().screenName());
        if (post.author().profilePicture() != null) {
            // Glide loads are tied to the image view's context. A missing profile picture clears
            // the view so a recycled row does not show the previous author.
            Glide.with(profileImageView.getContext()).load(post.author().profilePicture().thumbnailUrl()).into(profileImageView);
        } else {
            Glide.with(profileImageView.getContext()).clear(profileImageView);
        }
        bindTimeAndBadges(holder, post);

        ExpandableTextBinder.bind(holder, StringUtils.nullToDefault(post.content(), ""), TimelineAdapter.this, mContext, R.id.layout_expandable_textview, item);

        RecyclerView mediaRecyclerView = holder.getView(R.id.rv_media);
        mediaRecyclerView.setHasFixedSize(true);
        mediaRecyclerView.setNestedScrollingEnabled(false);
        mediaRecyclerView.setVisibility(View.GONE);
        View reactionView = holder.getView(R.id.layout_reaction);
        ReactionBinder.bind(reactionView, item.getReactionInfo());
        if (post.displayType() == DisplayType.ONE_HORIZONTAL_VIDEO
                || post.displayType() == DisplayType.ONE_VERTICAL_VIDEO) {
            List<MediaEntity> media = ViewUtil.buildPublicVideoMedia(post.videos());
            // Full-width media is turned on only for the public timeline, not for search results.
            ViewUtil.setupImageGrid(mediaRecyclerView, mediaListener, media, post.displayType(),
                    holder.getAdapterPosition() - getHeaderLayoutCount())
                    .setFullWidth(true);

        } else {
            List<PublicTimelineQuery.Image> imageUrls = post.images();
            if (imageUrls == null || imageUrls.size() == 0) {
                return;
            }
            ViewUtil.setupImageGrid(mediaRecyclerView, mediaListener, item.getMediaList(), post.displayType(),
                    holder.getAdapterPosition() - getHeaderLayoutCount())
                    .setFullWidth(true);
        }
    }

    public boolean isShowCreatedAt() {
        return showCreatedAt;
    }

    /**
     * Ad rows carry their own `AdHandler` as `item.t`, which binds the holder with the item's ad
     * data.
     */
    public final void bindAd(BaseViewHolder holder, ExpandableItem item) {
        AdHandler adHandler = (AdHandler) item.t;
        adHandler.bindHolder(holder, item.getAdData());
    }

    /**
     * Fills the row that holds post badges and creation time, resetting it fully because holders
     * are recycled. The outer `layoutTimeAndBadge` is shown when at least one badge icon URL is
     * non-empty or the time is shown. Examples: no badges with `showCreatedAt` true shows it; no
     * badges with `showCreatedAt` false hides it.
     */
    public final void bindTimeAndBadges(BaseViewHolder holder, PublicTimelineQuery.AsPost post) {
        LinearLayout badgesContainer = holder.getView(R.id.layoutBadges);
        // Old badge views from a previous bind are removed, and the container stays `GONE` unless
        // there are icons to show.
        badgesContainer.removeAllViews();
        badgesContainer.setVisibility(View.GONE);

        // Each badge is mapped to its icon URL, and empty URLs are dropped, so badges without
        // icons do not count toward `showBadgeLayout`.
        List<String> badges = ViewUtil.mapNonEmptyStrings(post.badges(), item -> item.badgeType().iconUrl());
        boolean showBadgeLayout = !badges.isEmpty();
        if (showBadgeLayout) {
            ViewUtil.showImageRow(badgesContainer, badges);
        }

        TextView timeAndBadgeView = holder.getView(R.id.tv_created_at);
        if (isShowCreatedAt()) {
            timeAndBadgeView.setText(DateFormatter.formatTime(post.createdAt()));
            timeAndBadgeView.setVisibility(View.VISIBLE);
            // A visible time alone is enough to keep the outer row visible.
            showBadgeLayout = true;
        } else {
            timeAndBadgeView.setText("");
            timeAndBadgeView.setVisibility(View.GONE);
        }

        holder.getView(R.id.layoutTimeAndBadge).setVisibility(showBadgeLayout ? View.VISIBLE : View.GONE);
    }

    public void setShowCreatedAt(boolean showCreatedAt) {
        this.showCreatedAt = showCreatedAt;
    }
}
