/*
 * Value for one comment: a Builder collects fields through chained setters, build passes the
 * builder to the constructor, which copies each field. The getters expose the fields under other
 * names: getCommentId gives exId, getUserId gives authorExId, getUserName gives authorScreenName.
 */
package unnamed;

/**
 * A comment shown under a post in a feed row (its latest comments): text, author, reaction state,
 * and the comment it answers (replyToExId) within its thread (replyToRootExId); null when it
 * answers the post.
 */
public class CommentItem2 {
    public final ReactionInfo reactionInfo;
    public final String content;
    public final String exId;
    public final String authorExId;
    public final String authorScreenName;
    public final String replyToExId;
    public final String replyToRootExId;
    /**
     * The only non-final field; the builder has no setter for it, so it stays null unless assigned
     * directly.
     */
    public String replyUserId;

    /**
     * The constructor is public, so a Builder can be passed in directly; fields set on the builder
     * afterwards do not reach an object already built.
     */
    public CommentItem2(Builder builder) {
        this.reactionInfo = builder.reactionInfo;
        this.content = builder.content;
        this.exId = builder.exId;
        this.authorExId = builder.authorExId;
        this.authorScreenName = builder.authorScreenName;
        this.replyToExId = builder.replyToExId;
        this.replyToRootExId = builder.replyToRootExId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ReactionInfo getReactionInfo() {
        return reactionInfo;
    }

    public String getContent() {
        return content;
    }

    public String getCommentId() {
        return exId;
    }

    public String getUserId() {
        return authorExId;
    }

    public String getUserName() {
        return authorScreenName;
    }

    /**
     * The author of the comment this one answers; the feed's recent comments don't carry it, so
     * it is null there.
     */
    public String getReplyUserId() {
        return replyUserId;
    }

    public String getReplyToExId() {
        return replyToExId;
    }

    public String getReplyToRootExId() {
        return replyToRootExId;
    }

    /**
     * Fields are public and unvalidated; build with nothing set yields a comment whose fields are
     * all null.
     */
    public static class Builder {
        public ReactionInfo reactionInfo;
        public String content;
        public String exId;
        public String authorExId;
        public String authorScreenName;
        public String replyToExId;
        public String replyToRootExId;

        public Builder reactionInfo(ReactionInfo reactionInfo) {
            this.reactionInfo = reactionInfo;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder exId(String exId) {
            this.exId = exId;
            return this;
        }

        public Builder authorExId(String authorExId) {
            this.authorExId = authorExId;
            return this;
        }

        public Builder authorScreenName(String authorScreenName) {
            this.authorScreenName = authorScreenName;
            return this;
        }

        public Builder replyToExId(String replyToExId) {
            this.replyToExId = replyToExId;
            return this;
        }

        public Builder replyToRootExId(String replyToRootExId) {
            this.replyToRootExId = replyToRootExId;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so one builder can
         * produce several comments.
         */
        public CommentItem2 build() {
            return new CommentItem2(this);
        }
    }
}
