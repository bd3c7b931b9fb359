/*
 * Renders a sectioned comment list where each row shows an avatar, name, badges, time, expandable
 * text, a reaction bar and a nested block of loaded replies. convert binds one row; it clears and
 * refills the replies block through bindReplies and, when the comment count exceeds the loaded
 * replies, appends a "view all" line. Taps on replies and on that line go to clickListener with
 * the parent's data index, which positionOf finds. The reaction layout is wired to touchListener
 * instead. Both listeners are set from outside and are read at bind or tap time.
 */
package com.solritro.m77.component.common;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.solritro.m77.R;

import java.util.List;

import unnamed.BadgeMapper;
import unnamed.ColorResolver;
import unnamed.CommentItem;
import unnamed.CommentListBinder;
import unnamed.EntrySource;
import unnamed.ExpandableTextBinder;
import unnamed.LinkClickListener;
import unnamed.ReactionBinder;
import unnamed.ReactionClickHandler;
import unnamed.ReactionPopup;

public class CommentAdapter extends BaseSectionMultiItemQuickAdapter<SectionMultiEntity<CommentItem>, BaseViewHolder> {
    /**
     * Receives the data index of a parent comment when one of its reply lines or its "view all"
     * line is tapped; while null, those taps do nothing.
     */
    public LinkClickListener clickListener;
    /**
     * When true, the load-more footer count depends only on isLoadMoreEnable rather than on the
     * base adapter's own rule.
     */
    public boolean customLoadMore;
    public ReactionClickHandler.ReactionClickListener touchListener;

    public CommentAdapter() {
        this(0, null);
    }

    public void setClickListener(LinkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLoadMoreViewCount() {
        // With customLoadMore set this yields 1 while load-more is enabled and 0 otherwise; with
        // it unset the base class decides.
        return customLoadMore ? !isLoadMoreEnable() ? 0 : 1 : super.getLoadMoreViewCount();
    }

    public void setOnTouchListener(ReactionClickHandler.ReactionClickListener reactionClickListener) {
        this.touchListener = reactionClickListener;
    }

    public CommentAdapter(int layoutResId, List<SectionMultiEntity<CommentItem>> data) {
        super(layoutResId, data);
        // The base adapter asks for more data once 20 items remain before the end.
        setPreLoadNumber(20);
        // Types 1 and 3 share the comment layout, and convert binds them the same way; type 2 uses
        // the reply-all layout.
        addItemType(1, R.layout.layout_user_comment_item);
        addItemType(2, R.layout.layout_reply_all_item);
        addItemType(3, R.layout.layout_user_comment_item);
    }

    public void removeEntity(SectionMultiEntity<CommentItem> entity) {
        if (mData.contains(entity)) {
            mData.remove(entity);
        }
        // The refresh runs even when the entity was not in the list.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position itself, so ids shift when rows are inserted or removed above.
        return position;
    }

    @Override
    public void convertHead(BaseViewHolder helper, SectionMultiEntity<CommentItem> item) {
    }

    @Override
    public void convert(BaseViewHolder helper, SectionMultiEntity<CommentItem> item) {
        helper.addOnClickListener(R.id.iv_profile_picture);
        helper.addOnClickListener(R.id.tvCommentBotton);
        helper.addOnClickListener(R.id.iv_more);
        helper.addOnClickListener(R.id.layoutUserReactionTypeCount);

        ImageView header = helper.getView(R.id.iv_profile_picture);
        View view = helper.getView(R.id.layout_reaction);
        // The handler gets this comment's reaction entity and touchListener, which stays null
        // unless it is set.
        ReactionClickHandler.attach(view, touchListener, item.t.getUserReactionEntity(), ReactionPopup.HorizontalAlign.LEFT, ReactionPopup.VerticalAnchor.COMMENT);
        CommentItem content = item.t;
        Glide.with(mContext).load(content.getProfilePicture()).apply(RequestOptions.circleCropTransform()).into(header);
        TextView nameView = helper.getView(R.id.tv_author_screen_name);
        nameView.setText(content.getName());
        LinearLayout badgesLayout = helper.getView(R.id.layoutUserInfo);
        BadgeMapper.bindBadges(badgesLayout, content.getBadges(), (b) -> {
            return b.badgeType().iconUrl();
        }, (b) -> {
            return b.badgeType().badgeTargetType();
        }, false, true, EntrySource.COMMENT_DETAIL);
        TextView createTimeView = helper.getView(R.id.tv_reply_time);
        createTimeView.setText(content.getCreatedAt());
        ExpandableTextBinder.bind(helper, content.getContent() + " ",    this, header.getContext(), R.id.layout_expandable_textview_for_comment, item.t);
        ReactionBinder.bind(helper.getView(R.id.layout_reaction), content.getUserReactionEntity());

        LinearLayout layout_replies = helper.getView(R.id.layout_replies);
        // Rows are recycled, so the previous comment's replies must be removed and the block
        // hidden before bindReplies decides whether to show it again.
        layout_replies.removeAllViews();
        layout_replies.setVisibility(View.GONE);
        boolean more = bindReplies(layout_replies, content);
        View viewGroup = helper.getView(R.id.layoutCommentViews);
        if (viewGroup != null) {
            // A focused comment is highlighted briefly, then reset to white
            if (content.isFocus()) {
                viewGroup.setBackgroundColor(ColorResolver.getColor(mContext, R.color.color_pink_pub_p20));
                // After 2000 ms the focus flag is cleared, so later rebinds of this comment draw
                // it white without the highlight.
                viewGroup.postDelayed(() -> {
                    content.setFocus(false);
                    viewGroup.setBackgroundColor(ColorResolver.getColor(mContext, R.color.white));
                }, 2000);

            } else {
                viewGroup.setBackgroundColor(ColorResolver.getColor(mContext, R.color.white));
            }
        }
        // The extra line is added only when bindReplies reports hidden replies; e.g. 2 loaded
        // replies with a comment count of 5 adds it, while 5 of 5 does not.
        if (!more) {
            return;
        }
        TextView textView = new TextView(mContext);
        // The number shown is the total comment count from the reaction entity, not the number of
        // replies already loaded.
        String textViewText = "查看全部" + content.getUserReactionEntity().getCommentCount() + " 条评论";
        SpannableString spannableString = new SpannableString(textViewText);
        spannableString.setSpan(new ForegroundColorSpan(
                        mContext.getResources().getColor(R.color.color_reply_user)),
                0, textViewText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spannableString);
        layout_replies.addView(textView);
        textView.setOnClickListener((v) -> {
            if (clickListener != null) {
                // positionOf runs at tap time, so the index reflects the list after any removals,
                // or is -1 if the comment is gone.
                clickListener.onClick(positionOf(content));
            }
        });
    }

    /**
     * Adds the loaded replies to the layout and tells whether more replies exist than are shown.
     */
    public final boolean bindReplies(LinearLayout layout, CommentItem commentItem) {
        List<CommentItem> replies = commentItem.getSubCommentList();
        if (replies != null && !replies.isEmpty()) {
            layout.setVisibility(View.VISIBLE);
            // Each reply line reports the parent comment's index, not the reply's own, so the
            // listener always gets the parent row.
            for (CommentItem reply : replies) {
                View view = CommentListBinder.addUserContentView(layout, reply.getContent() + " ", reply.getAuthorExId(), reply.getName(), reply.hasReplyTo());
                view.setOnClickListener((v) -> {
                    if (clickListener != null) {
                        clickListener.onClick(positionOf(commentItem));
                    }
                });
            }
            // Compares the loaded replies with the total count; e.g. 3 loaded of 7 returns true.
            // With no replies the layout stays as the caller left it.
            return replies.size() < commentItem.getUserReactionEntity().getCommentCount();
        } else {
            return false;
        }
    }

    /** The data index of the row showing commentItem, -1 when no row shows it. */
    private int positionOf(CommentItem commentItem) {
        for (int i = 0; i < mData.size(); i++) {
            // Matching is by reference, so an equal but distinct CommentItem instance is not
            // found.
            if (mData.get(i).t == commentItem) {
                return i;
            }
        }
        return -1;
    }
}
