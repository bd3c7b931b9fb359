/*
 * Holds the display data for one comment row: identity and text fields are final, while the
 * expanded and focus flags, the reaction, the badge and sub-comment lists and the reply flag stay
 * writable after construction. Items come either from the fourteen-argument constructor or from
 * CommentItemBuilder, whose build passes its fields to that constructor in the same order. The
 * expanded flag is exposed through the ExpandableTextView.ExpandState methods, so an expandable
 * text view reads and stores its state on the item itself. Sub-comments are CommentItem instances
 * too, so a comment with replies forms a tree of one type.
 */
package unnamed;

import api.CommentsQuery;

import com.google.common.collect.ImmutableList;
import com.solritro.m77.view.ExpandableTextView;

import java.io.Serializable;
import java.util.List;

/**
 * 评论列表的item
 */
public class CommentItem implements Serializable, ExpandableTextView.ExpandState {
    /**
     * One shared placeholder with itemType 1, six empty strings, false flags, a null reaction,
     * null badges and an empty Guava ImmutableList of sub-comments. Because it is a single
     * instance with writable fields, a setter called on EMPTY changes it everywhere it is used.
     * Adding to its sub-comment list throws UnsupportedOperationException.
     */
    public static final CommentItem EMPTY = new CommentItem(
            1, "", "", "", "", "", "",
            false, false, null,null,
            ImmutableList.of(),
            false, false);
    public final int itemType;
    public final String name;
    public final String content;
    public final String exId;
    public final String authorExId;
    public final String profilePicture;
    /**
     * Not final, unlike the identity fields, because setUserReactionEntity replaces it later; it
     * may be null, as in EMPTY.
     */
    public ReactionInfo userReactionEntity;
    public final String createdAt;

    // 是否来自vip用户
    public final boolean fromVip;

    // 评论是否已经展开
    public boolean expanded;

    /**
     * Both lists are stored as passed, without copying, so later changes to the caller's list show
     * through this item. Either may be null when the builder field was never set.
     */
    public List<CommentsQuery.Badge> badges;
    public List<CommentItem> subCommentList;

    // 是否有回复对象
    public boolean hasReplyTo;

    // get focus
    public boolean focus;

    /**
     * Arguments are positional and six Strings come in a row, so swapping two of them, such as
     * profilePicture and createdAt, still compiles and silently misassigns data.
     */
    public CommentItem(int itemType, String name, String content, String exId,
                       String authorExId,
                       String profilePicture,
                       String createdAt, boolean fromVip, boolean expanded,
                       ReactionInfo userReactionEntity,
                       List<CommentsQuery.Badge> badges,
                       List<CommentItem> subCommentList,
                       boolean hasReplyTo,
                       boolean focus) {
        this.itemType = itemType;
        this.name = name;
        this.content = content;
        this.exId = exId;
        this.authorExId = authorExId;
        this.profilePicture = profilePicture;
        this.createdAt = createdAt;
        this.fromVip = fromVip;
        this.expanded = expanded;
        this.userReactionEntity = userReactionEntity;
        this.badges = badges;
        this.subCommentList = subCommentList;
        this.hasReplyTo = hasReplyTo;
        this.focus = focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public static CommentItemBuilder builder() {
        return new CommentItemBuilder();
    }

    public List<CommentsQuery.Badge> getBadges() {
        return badges;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExId() {
        return exId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public List<CommentItem> getSubCommentList() {
        return subCommentList;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public ReactionInfo getUserReactionEntity() {
        return userReactionEntity;
    }

    public void setUserReactionEntity(ReactionInfo userReactionEntity) {
        this.userReactionEntity = userReactionEntity;
    }

    public boolean isFocus() {
        return focus;
    }

    /**
     * Reads the same expanded flag that the constructor or builder seeded, so a view that restores
     * state gets the value last stored through setExpanded.
     */
    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getAuthorExId() {
        return authorExId;
    }

    public boolean isFromVip() {
        return fromVip;
    }

    public boolean hasReplyTo() {
        return hasReplyTo;
    }

    /**
     * Mutable builder whose public fields start at Java defaults of 0, false and null. Nothing is
     * validated, so any unset String or list reaches the item as null and an unset itemType as 0.
     */
    public static class CommentItemBuilder {
        public int itemType;
        public String name;
        public String content;
        public String exId;
        public String authorExId;
        public String profilePicture;
        public ReactionInfo userReactionEntity;
        public String createdAt;
        public boolean fromVip;
        public boolean expanded;
        public List<CommentsQuery.Badge> badges;
        public List<CommentItem> subCommentList;
        public boolean hasReplyTo;
        public boolean focus;

        public CommentItemBuilder() {
        }

        public CommentItemBuilder itemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public CommentItemBuilder name(String name) {
            this.name = name;
            return this;
        }

        public CommentItemBuilder content(String content) {
            this.content = content;
            return this;
        }

        public CommentItemBuilder exId(String exId) {
            this.exId = exId;
            return this;
        }

        public CommentItemBuilder authorExId(String authorExId) {
            this.authorExId = authorExId;
            return this;
        }

        public CommentItemBuilder profilePicture(String profilePicture) {
            this.profilePicture = profilePicture;
            return this;
        }

        public CommentItemBuilder userReactionEntity(ReactionInfo userReactionEntity) {
            this.userReactionEntity = userReactionEntity;
            return this;
        }

        public CommentItemBuilder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public CommentItemBuilder expanded(boolean expanded) {
            this.expanded = expanded;
            return this;
        }

        public CommentItemBuilder fromVip(boolean fromVip) {
            this.fromVip = fromVip;
            return this;
        }

        public CommentItemBuilder badges(List<CommentsQuery.Badge> badges) {
            this.badges = badges;
            return this;
        }

        public CommentItemBuilder subCommentList(List<CommentItem> subCommentList) {
            this.subCommentList = subCommentList;
            return this;
        }

        public CommentItemBuilder hasReplyTo(boolean hasReplyTo) {
            this.hasReplyTo = hasReplyTo;
            return this;
        }

        public CommentItemBuilder focus(boolean focus) {
            this.focus = focus;
            return this;
        }

        /**
         * Each call makes a new item from the current field values, so the builder can be reused.
         * Items built from it share the same list objects, though.
         */
        public CommentItem build() {
            return new CommentItem(itemType, name, content, exId,authorExId, profilePicture,
                    createdAt, fromVip, expanded, userReactionEntity, badges, subCommentList, hasReplyTo, focus);
        }

        /**
         * Prints every builder field. CommentItem does not override toString, so sub-comments
         * appear in their default Object form rather than as their contents.
         */
        @Override
        public String toString() {
            return "CommentItem.CommentItemBuilder(itemType=" + this.itemType + ", name=" + this.name + ", content=" + this.content + ", exId=" + this.exId + ", authorExId=" + this.authorExId + ", profilePicture=" + this.profilePicture + ", createdAt=" + this.createdAt + ", fromVip=" + this.fromVip + ", expanded=" + this.expanded + ", userReactionEntity=" + this.userReactionEntity + ", badges=" + this.badges + ", subCommentList=" + this.subCommentList + ", hasReplyTo=" + this.hasReplyTo + ", focus=" + this.focus + ")";
        }
    }
}
