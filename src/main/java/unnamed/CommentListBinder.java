/*
 * Wires a comment RecyclerView to a CommentAdapter and forwards row clicks, child taps, reaction
 * gestures and load-more requests to a CommentActions object supplied by the caller, logging
 * analytics events along the way. setupCommentList builds the adapter once and returns it. Its
 * listeners capture the RecyclerView's context, the post id and the actions object, so they ask
 * the caller for the reaction source and log parameters again on every event. Event names that
 * depend on the page are chosen by comparing the "pageName" log parameter with the fixed
 * detail-page literal. The other static helpers show the author or non-author menu, open a comment
 * screen and build text that starts with a clickable user name.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.type.ReactionTargetType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.google.common.collect.ImmutableMap;
import com.solritro.m77.R;
import com.solritro.m77.component.common.CommentAdapter;
import com.solritro.m77.component.common.UserReactionValueDetailActivity;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.view.CenterLayoutManager;
import com.solritro.m77.view.clap.UserReactionLogData;

import java.util.Map;

public class CommentListBinder {

    /**
     * Callbacks the binder relies on. getLogParams must return a map holding "pageName", because
     * several branches call equalsIgnoreCase on that value and would throw a NullPointerException
     * without it. getReactionSource may return null, and every use checks for that.
     */
    public interface CommentActions {
        void onReactionSelected(ReactionInfo reactionInfo);

        void onCommentClick(Context context, int position);

        void refreshComment();

        void onReactionCanceled(ReactionInfo reactionInfo);

        Map<String, String> getLogParams();

        ReactionManager getReactionSource();

        void onLoadMoreRequested();
    }

    /**
     * Attaches the adapter to recyclerView and returns it so the caller can feed it data. postId
     * may be null, because the detail-log path replaces it with an empty string, while reaction
     * events pass it through unchanged.
     */
    public static CommentAdapter setupCommentList(final RecyclerView recyclerView, String postId, CommentActions actions) {
        if (actions.getReactionSource() != null) {
            // The VIP flag is cleared once at setup time, before any reaction can be applied.
            actions.getReactionSource().setVip(false);
        }

        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new CenterLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        CommentAdapter adapter = new CommentAdapter();
        // Whole-row taps and the text-click callback below both end in onCommentClick with the
        // adapter position, so the two paths behave the same.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            actions.onCommentClick(context, position);
        });
        // Link taps inside the comment text are handled by this empty method, so only whole-text
        // clicks and expand toggles reach the caller.
        adapter.setClickListener(new LinkClickListener() {
            @Override
            public void onLinkClick(Context context, String entityKey) {

            }

            @Override
            public void onClick(int position) {
                actions.onCommentClick(context, position);
            }

            @Override
            public void onExpandChanged(boolean isExpanded, int position) {
                String message = "setExpanded: " + isExpanded + " " + position;
                // Only the toggled row is rebound, so its expanded or collapsed text is redrawn
                // without refreshing the rest of the list.
                adapter.notifyItemChanged(position);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The item's t field carries the CommentItem, and the cast expects each item in
                // this adapter to be a section entity of that type.
                SectionMultiEntity<CommentItem> item = (SectionMultiEntity<CommentItem>) adapter.getItem(position);
                if (view.getId() == R.id.iv_profile_picture) {
                    context.startActivity(PostNavigator.userProfileIntent(context, item.t.getAuthorExId()));
                } else if (view.getId() == R.id.iv_more) {
                    // This runs only after a delete succeeds. It removes the entity from the
                    // adapter first and then lets the caller refresh. showCommentMenu decides
                    // whether it can ever fire.
                    Runnable deleteCommentCallback = () -> {
                        adapter.removeEntity(item);
                        actions.refreshComment();
                    };
                    showCommentMenu(view, item, deleteCommentCallback);

                } else if (view.getId() == R.id.layoutUserReactionTypeCount) {
                    Map<String, String> logParams = actions.getLogParams();
                    String eventName;
                    String inputPageName = logParams.get("pageName");
                    // The comparison ignores case. Any page name other than the detail-page
                    // literal gets the second event name.
                    if (inputPageName.equalsIgnoreCase("评论详情页")) {
                        eventName = "点击评论详情评论态度详情";
                    } else {
                        eventName = "点击时时详情评论态度详情";
                    }
                    // ImmutableMap.of throws on null values, so pageName, commentType and the
                    // comment's ex id must all be non-null. postId is turned into an empty string
                    // for the same reason.
                    ImmutableMap params = ImmutableMap.of(
                            "eventName", eventName,
                            "pageName", logParams.get("pageName"),
                            "commentId", item.t.getExId(),
                            "commentType", logParams.get("commentType"),
                            "postId", postId == null ? "" : postId
                    );
                    // The view's context is cast to Activity, so this tap needs the list to be
                    // inflated with an Activity context rather than the application context.
                    UserReactionValueDetailActivity.start((Activity) view.getContext(), ((CommentItem) item.t).getExId(),
                            ReactionTargetType.COMMENT, params);
                } else if (view.getId() == R.id.tvCommentBotton) {
                    actions.onCommentClick(context, position);
                }
            }
        });

        // Reaction gestures arrive here. Each handler looks up the event names from the current
        // log parameters and logs through the shared Analytics instance.
        adapter.setOnTouchListener(new ReactionClickHandler.ReactionClickListener() {
            @Override
            public void onLongPress(ReactionInfo reactionInfo) {
                // A long press only forwards the reaction info. The reaction the user picks
                // arrives later in onReactionSelected.
                actions.onReactionSelected(reactionInfo);
            }

            @Override
            public void onReactionSelected(View view, ReactionType2 reaction, ReactionInfo reactionInfo) {
                // The caller is told about the cancel before the source is retargeted and before
                // the reaction is applied.
                actions.onReactionCanceled(reactionInfo);
                if (actions.getReactionSource() != null) {
                    // The source is pointed at this comment before applyReaction receives it.
                    actions.getReactionSource().setTargetExId(reactionInfo.getTargetExId());
                }

                String selectReactionEventName;
                String changeReactionEventName;
                String removeReactionEventName;
                Map<String, String> logParams = actions.getLogParams();
                String inputPageName = logParams.get("pageName");
                // The three event names for selecting, changing and removing a reaction are picked
                // together from the page name, so all three always belong to the same page.
                if (inputPageName.equalsIgnoreCase("评论详情页")) {
                    selectReactionEventName = "长按唤醒评论详情评论态度后选择表情";
                    changeReactionEventName = "切换评论详情评论态度表情";
                    removeReactionEventName = "删除评论详情评论态度";
                } else {
                    selectReactionEventName = "长按唤醒时时详情评论态度后选择表情";
                    changeReactionEventName = "切换时时详情评论态度表情";
                    removeReactionEventName = "删除时时详情评论态度";
                }

                // The branches below read reactionInfo after applyReaction has run with the chosen
                // reaction and position 1, so this call must stay ahead of them.
                ReactionBinder.applyReaction(reactionInfo, view, reaction, 1, actions.getReactionSource());
                // If the user's reacted type now equals the chosen reaction, the event is a plain
                // selection. Otherwise CANCEL logs a removal with value 0, and any other reaction
                // logs a change.
                if (reactionInfo.getUserReactedType() == reaction) {

                    Analytics.getInstance().logEvent(selectReactionEventName,
                            new UserReactionLogData(logParams.get("pageName"),
                                    reactionInfo.getUserReactedType().getValue().toString(),
                                    reactionInfo.getTargetExId(),
                                    postId,
                                    logParams.get("commentType"),
                                    reactionInfo.getReactionValue() + ""
                            ));
                } else {

                    if (reaction == ReactionType2.CANCEL) {
                        Analytics.getInstance().logEvent(removeReactionEventName,
                                new UserReactionLogData(logParams.get("pageName"),
                                        reactionInfo.getUserReactedType().getValue().toString(),
                                        reactionInfo.getTargetExId(),
                                        postId,
                                        logParams.get("commentType"),
                                        0 + ""
                                ));
                    } else {
                        // A change is logged twice under the same event name. The first entry
                        // holds the new reaction, the current value plus one, and the current type
                        // and value; for example, a value of 4 is logged as "5" and "4". The
                        // second entry is the plain form with the current type and value.
                        Analytics.getInstance().logEvent(changeReactionEventName,
                                new UserReactionLogData.ExtendedLogData(
                                        logParams.get("pageName"),
                                        reaction.getValue().toString(),
                                        reactionInfo.getTargetExId(),
                                        postId,
                                        logParams.get("commentType"),
                                        (reactionInfo.getReactionValue() + 1) + "",
                                        reactionInfo.getUserReactedType().getValue().toString(),
                                        reactionInfo.getReactionValue() + ""

                                ));

                        Analytics.getInstance().logEvent(changeReactionEventName,
                                new UserReactionLogData(logParams.get("pageName"),
                                        reactionInfo.getUserReactedType().getValue().toString(),
                                        reactionInfo.getTargetExId(),
                                        postId,
                                        logParams.get("commentType"),
                                        reactionInfo.getReactionValue() + ""
                                ));
                    }
                }
            }

            @Override
            public void onSelectionDismissed(View view, ReactionInfo reactionInfo) {
                // Closing the reaction picker logs an empty reaction type and the value "0" for
                // the comment.
                Map<String, String> logParams = actions.getLogParams();
                String eventName;
                String inputPageName = logParams.get("pageName");
                if (inputPageName.equalsIgnoreCase("评论详情页")) {
                    eventName = "关闭评论详情评论态度";
                } else {
                    eventName = "关闭时时详情评论态度";
                }

                Analytics.getInstance().logEvent(eventName,
                        new UserReactionLogData(logParams.get("pageName"),
                                "",
                                reactionInfo.getTargetExId(),
                                postId,
                                logParams.get("commentType"),
                                0 + ""
                        ));
            }

            @Override
            public void onReactionClicked(View view, ReactionInfo reactionInfo, int currentPosition) {
                // Tapping an existing reaction re-applies the user's current type at
                // currentPosition, after retargeting the source to this comment.
                if (actions.getReactionSource() != null) {
                    actions.getReactionSource().setTargetExId(reactionInfo.getTargetExId());
                }
                Map<String, String> logParams = actions.getLogParams();
                ReactionBinder.applyReaction(reactionInfo, view, reactionInfo.getUserReactedType(), currentPosition, actions.getReactionSource());
                // The event name comes straight from the caller's "eventName" log parameter, not
                // from the page-name choice used by the other handlers.
                Analytics.getInstance().logEvent(logParams.get("eventName"),
                        new UserReactionLogData(logParams.get("pageName"),
                                reactionInfo.getUserReactedType().getValue().toString(),
                                reactionInfo.getTargetExId(),
                                postId,
                                logParams.get("commentType"),
                                reactionInfo.getReactionValue() + ""
                        ));
            }
        });
        recyclerView.setAdapter(adapter);
        // Load-more is enabled after the adapter is attached. Each request is forwarded unchanged
        // to the caller, which supplies the next page.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                actions.onLoadMoreRequested();
            }
        }, recyclerView);
        return adapter;
    }

    /**
     * Shows a delete popup when the signed-in user wrote the comment, comparing ex ids without
     * regard to case; otherwise it shows a report popup. Both the user info and the author ex id
     * must be non-null. callback is reached only through the delete path.
     */
    public static void showCommentMenu(View view, SectionMultiEntity<CommentItem> commentItem, Runnable callback) {
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        if (commentItem.t.getAuthorExId().equalsIgnoreCase(userInfo.getExId())) {
            ModerationActions.showDeletePopup(view, "删除评论", () -> ModerationActions.deleteComment(view.getContext(), commentItem.t.getExId(), callback));
        } else {
            ModerationActions.showReportCommentPopup(view, commentItem.t.getExId());
        }
    }

    /**
     * Starts clzz with the comment's ex id in the "exId" extra. position must be a valid index
     * whose item is a CommentItem section entity.
     */
    public static void openCommentActivity(Context context, Class<?> clzz, CommentAdapter adapter, int position) {
        SectionMultiEntity<CommentItem> item = (SectionMultiEntity<CommentItem>) adapter.getItem(position);
        Intent intent = new Intent(context, clzz);
        intent.putExtra("exId", item.t.getExId());
        context.startActivity(intent);
    }

    /**
     * Creates a 14sp TextView made of a clickable author name followed by the rich body text, adds
     * it to oldContentLayout and returns it. Links in the body navigate through their own target
     * type. The name always navigates as a user, with the "data-id" route and exId.
     */
    public static TextView addUserContentView(LinearLayout oldContentLayout, String text, final String exId, final String name, boolean isComment) {
        TextView textView = new TextView(oldContentLayout.getContext());

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(ContextCompat.getColor(oldContentLayout.getContext(), R.color.color_user_content));
        SpannableString str = RichFormatTextUtil.buildSpannable(text, link -> {
            link.getTargetType().navigate(oldContentLayout.getContext(), link.getRoute(), link.getIdentifier(), link.getInnerText());
        }, oldContentLayout.getContext());
        SpannableStringBuilder spannableString = new SpannableStringBuilder()
                .append(name, new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        TargetType.USER.navigate(oldContentLayout.getContext(), "data-id", exId, name);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The name takes the user target's color and loses the default
                        // ClickableSpan underline.
                        ds.setColor(oldContentLayout.getContext().getResources().getColor(TargetType.USER.getColorId()));
                        ds.setUnderlineText(false);
                    }
                }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(isComment ? "" : ": ");

        textView.setText(TextUtils.concat(spannableString, str));

        // The text is capped at five lines, and any overflow ends with an ellipsis.
        textView.setMaxLines(5);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.requestLayout();
        // A movement method is needed for the ClickableSpans to react to taps at all.
        textView.setMovementMethod(ClickableMovementMethod.getInstance());
        oldContentLayout.addView(textView);
        return textView;
    }

    /**
     * Fills an existing TextView instead of creating one. Link taps in the body do nothing, the
     * name is drawn in black without an underline, no line cap is set, and a two-space gap follows
     * the name unless isCelebrity is true.
     */
    public static void setUserContent(TextView textView, String text, final String exId, final String name, boolean isCelebrity) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_user_content));
        SpannableString str = RichFormatTextUtil.buildSpannable(text, link -> {
        }, textView.getContext());
        SpannableStringBuilder spannableString = new SpannableStringBuilder()
                .append(name, new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        TargetType.USER.navigate(textView.getContext(), "data-id", exId, name);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(textView.getContext(), R.color.black));
                        ds.setUnderlineText(false);
                        ds.setStrokeWidth(1f);
                    }
                }, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(isCelebrity ? "" : "  ");
        textView.setText(TextUtils.concat(spannableString, str));
        textView.requestLayout();
        textView.setMovementMethod(ClickableMovementMethod.getInstance());
    }
}
