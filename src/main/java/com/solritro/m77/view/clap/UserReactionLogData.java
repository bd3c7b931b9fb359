/*
 * Holds the analytics record for reaction-user interactions, together with the key names that
 * `UserReactionFragment` reads from its `eventMap` argument. The six final fields are filled once
 * in the constructor. Gson writes them under the labels in their `@SerializedName` annotations,
 * which are kept separate from the Java field names.
 */
package com.solritro.m77.view.clap;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.solritro.m77.log.LogEvent;

@Keep
public class UserReactionLogData extends LogEvent.Data {

    /**
     * Keys into the fragment's `eventMap`, not the serialized field labels. Note that `TARGET_ID`
     * maps to the string "commentId".
     */
    public static final String EVENT_NAME = "eventName";
    public static final String TARGET_ID = "commentId";
    public static final String PAGE_NAME = "pageName";
    public static final String POST_ID = "postId";
    public static final String COMMENT_TYPE = "commentType";
    public static final String REACTION_NAME = "reactionName";
    /**
     * Gson writes this field under the annotated label, so renaming the Java field leaves logged
     * output unchanged.
     */
    @SerializedName("发表后数量")
    public final String reactionValue;
    @SerializedName("评论类型")
    public final String commentType;
    @SerializedName("评论ID")
    public final String commentId;
    @SerializedName("时时ID")
    public final String postId;
    @SerializedName("发表态度")
    public final String reactionName;
    @SerializedName("埋点页面")
    public final String pageName;


    public UserReactionLogData(
            String pageName,
            String reactionName,
            String commentId,
            String postId,
            String commentType,
            String reactionValue
    ) {
        this.pageName = pageName;
        this.reactionName = reactionName;
        this.commentId = commentId;
        this.postId = postId;
        this.commentType = commentType;
        this.reactionValue = reactionValue;
    }

    public static class ExtendedLogData extends UserReactionLogData {

        /**
         * Takes `commentId` sixth, where the base constructor takes it third, and reorders the
         * arguments when forwarding.
         */
        public ExtendedLogData(String pageName, String reactionName, String postId, String commentType, String reactionValue, String commentId, String unusedParam1, String unusedParam2) {
            super(pageName, reactionName, commentId, postId, commentType, reactionValue);
        }
    }
}
