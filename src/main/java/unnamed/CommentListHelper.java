/*
 * Loads a post's comments through Apollo GraphQL queries, turns each returned node into a
 * CommentItem wrapped as a SectionMultiEntity, and hands the results to a CommentActionListener or
 * CommentsLoadCallback, which own the adapter, the paging cursor and the views. VIP comments take
 * a separate path: loadVipComments stores the converted list as the tag of the listener's reply
 * layout, and renderVipReplies reads that tag back to inflate one row per reply through
 * createReplyView. Each row carries its entity as a tag, which updateReaction uses to find and
 * rebind the matching reaction. submitComment and markPostViewed send mutations.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.CommentsInSameLevelQuery;
import api.CommentsMutation;
import api.CommentsQuery;
import api.MarkPostViewedMutation;
import api.SubCommentsQuery;
import api.VipCommentsQuery;
import api.type.CommentTargetType;
import api.type.ConnectionPaginatorInput;
import api.type.CreateCommentInputInput;
import api.type.ReactionTargetType;
import api.type.TypedTargetWithExId_CommentTargetTypeInput;

import com.apollographql.apollo.api.Response;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.common.CommentAdapter;
import com.solritro.m77.component.common.ReplyDetailActivity;
import com.solritro.m77.component.common.UserReactionValueDetailActivity;
import com.solritro.m77.model.WvException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CommentListHelper {

  /**
   * Requests at most the first two VIP comments on the post, starting from the beginning of the
   * list. The reply layout is hidden on failure or when no edges come back, and is shown only
   * after the edges are converted; its tag then holds the items for renderVipReplies.
   */
  public static void loadVipComments(String tlPostExId, final CommentActionListener listener) {
    ConnectionPaginatorInput paginator = ConnectionPaginatorInput.builder()
        .after(null)
        .first(2)
        .build();

    TypedTargetWithExId_CommentTargetTypeInput target =
        TypedTargetWithExId_CommentTargetTypeInput.builder()
            .targetExId(tlPostExId)
            .targetType(CommentTargetType.POST)
            .build();

    VipCommentsQuery query = VipCommentsQuery.builder()
        .target(target)
        .paginator(paginator)
        .build();

    ApolloManager.getInstance().query(query, (response, ex) -> {
      if (ex != null || response == null) {
        Logger.warn(ex);
        listener.getReplyListLayout().setVisibility(View.GONE);
        return;
      }
      VipCommentsQuery.Data data = response.data();
      // The layout is hidden before the data checks, so every early return below leaves it hidden.
      listener.getReplyListLayout().setVisibility(View.GONE);
      if (data == null || data.getVipComments() == null) {
        return;
      }
      List<VipCommentsQuery.Edge> edges = data.getVipComments().edges();
      if (edges == null || edges.isEmpty()) {
        return;
      }

      List<SectionMultiEntity<CommentItem>> items = new ArrayList<>();
      for (VipCommentsQuery.Edge edge : edges) {
        CommentItem commentItem = convertSubEdge(edge);
        items.add(wrapEntity(commentItem));
      }

      listener.getReplyListLayout().setVisibility(View.VISIBLE);
      // The tag is the list's only storage, so renderVipReplies, now or on a later re-render, must
      // read it from here.
      listener.getReplyListLayout().setTag(items);

      renderVipReplies(tlPostExId, listener);
    });
  }

  /**
   * Rebuilds the VIP reply rows from the list stored in the reply layout's tag. Old rows are
   * cleared first, so repeated calls don't duplicate them, and with no tag or an empty list the
   * container is left empty.
   */
  public static void renderVipReplies(String tlPostExId, CommentActionListener listener) {
    LinearLayout replyParentLayout =
        (LinearLayout) listener.getReplyListLayout().findViewById(R.id.layout_vip_reply_list);
    replyParentLayout.removeAllViews();

    List<SectionMultiEntity<CommentItem>> replies =
        (List<SectionMultiEntity<CommentItem>>) listener.getReplyListLayout().getTag();
    if (replies == null || replies.isEmpty()) {
      return;
    }

    for (SectionMultiEntity<CommentItem> reply : replies) {
      View item = createReplyView(listener.getReplyListLayout().getContext(), reply, tlPostExId, listener);
      replyParentLayout.addView(item);
      // Each row forwards a tap on the whole row to the listener, passing that row's own entity.
      item.setOnClickListener(v -> listener.onItemClicked(reply));
    }

  }

  /**
   * Converts one VIP comment edge into an item of type 2 that carries its reaction state, badges,
   * recent replies and author info. A null node yields CommentItem.EMPTY, null reaction counts
   * become 0, and a missing profile picture becomes an empty URL.
   */
  public static CommentItem convertSubEdge(VipCommentsQuery.Edge edge) {
    VipCommentsQuery.Node node = edge.node();
    if (node == null) {
      return CommentItem.EMPTY;
    }

    ReactionInfo.ReactionInfoBuilder builder = ReactionInfo.builder();
    builder.targetType(ReactionTargetType.COMMENT);
    builder.targetExId(node.exId());
    builder.reactionDetail(ReactionDetailMapper.map(node.reactionDetail()));
    builder.userReactedType(ReactionType2.from(node.userReactedType()));
    builder.reactionTypes(node.reactionTypes());
    builder.reactionValue(node.reactionValue() != null ? node.reactionValue() : 0);
    builder.userReactedValue(node.userReactedValue() != null ? node.userReactedValue() : 0);
    builder.commentCount(node.replyCount());
    ReactionInfo reactionInfo = builder.build();

    // map recent replies
    List<CommentItem> replies = toCommentItems(node.recentReplyComments(),
        node1 -> node1.content(),
        node1 -> node1.author().exId(),
        node1 -> node1.author().screenName(),
        node1 -> {
          // A recent reply counts as replying to someone when its replyTo target differs from its
          // root. For example, replyTo X under root R gives true, while replyTo R gives false.
          // When either field is missing, the node is sent to the crash reporter and treated as
          // false.
          if (node1.replyTo() != null && node1.replyToRoot() != null) {
            return !Objects.equals(node1.replyTo().exId(), node1.replyToRoot().exId());
          } else {
            CrashReport.postCatchedException(new WvException(
                "bad comment " + node1));
            return false;
          }
        }
    );

    // map badges
    List badgeList = BadgeMapper.toBadges(
        node.author().badges(),
        b -> b.badgeType().__typename(),
        b -> b.badgeType().iconUrl(),
        b -> b.badgeType().badgeTargetType(),
        b -> b.__typename()
    );

    CommentItem.CommentItemBuilder commentBuilder = CommentItem.builder();
    // Type 2 marks a top-level VIP comment, and wrapEntity reports this value as the entity's item
    // type.
    commentBuilder.itemType(2);
    commentBuilder.exId(node.exId());
    commentBuilder.subCommentList(replies);

    commentBuilder.userReactionEntity(reactionInfo);
    commentBuilder.content(MoreObjects.firstNonNull(node.content(), ""));
    commentBuilder.fromVip(true);
    commentBuilder.badges(badgeList);
    commentBuilder.createdAt(DateFormatter.formatTime(node.createdAt()));
    if (node.author().profilePicture() != null) {
      commentBuilder.profilePicture(node.author().profilePicture().thumbnailUrl());
    } else {
      commentBuilder.profilePicture("");
    }
    commentBuilder.authorExId(node.author().exId());
    commentBuilder.name(node.author().screenName());

    return commentBuilder.build();
  }

  /**
   * Performs the same conversion for a sub-comment edge, but as item type 3 and without a
   * recent-reply list; the item is still flagged fromVip.
   */
  public static CommentItem convertSubEdge(SubCommentsQuery.Edge edge) {
    SubCommentsQuery.Node node = edge.node();
    if (node == null) {
      return CommentItem.EMPTY;
    }

    ReactionInfo.ReactionInfoBuilder builder = ReactionInfo.builder();
    builder.targetType(ReactionTargetType.COMMENT);
    builder.targetExId(node.exId());
    builder.reactionDetail(ReactionDetailMapper.map(node.reactionDetail()));
    builder.userReactedType(ReactionType2.from(node.userReactedType()));
    builder.reactionTypes(node.reactionTypes());
    builder.reactionValue(node.reactionValue() != null ? node.reactionValue() : 0);
    builder.userReactedValue(node.userReactedValue() != null ? node.userReactedValue() : 0);
    builder.commentCount(node.replyCount());
    ReactionInfo reactionInfo = builder.build();

    // map badges
    List badgeList = BadgeMapper.toBadges(
        node.author().badges(),
        b -> b.badgeType().__typename(),
        b -> b.badgeType().iconUrl(),
        b -> b.badgeType().badgeTargetType(),
        b -> b.__typename()
    );

    CommentItem.CommentItemBuilder commentBuilder = CommentItem.builder();
    commentBuilder.itemType(3);
    commentBuilder.exId(node.exId());
    commentBuilder.userReactionEntity(reactionInfo);
    commentBuilder.content(MoreObjects.firstNonNull(node.content(), ""));
    commentBuilder.fromVip(true);
    commentBuilder.badges(badgeList);
    commentBuilder.createdAt(DateFormatter.formatTime(node.createdAt()));
    if (node.author().profilePicture() != null) {
      commentBuilder.profilePicture(node.author().profilePicture().thumbnailUrl());
    } else {
      commentBuilder.profilePicture("");
    }
    commentBuilder.authorExId(node.author().exId());
    commentBuilder.name(node.author().screenName());

    return commentBuilder.build();
  }

  /**
   * Sends a mutation that marks a single post as viewed. Failures are only logged and nothing is
   * reported back to a caller.
   */
  public static void markPostViewed(String tlPostExId) {
    List<String> postExIds = new ArrayList<>();
    postExIds.add(tlPostExId);
    MarkPostViewedMutation markPostViewedMutation = MarkPostViewedMutation.builder()
        .postExIds(postExIds)
        .build();
    ApolloManager.getInstance().mutate(markPostViewedMutation, (response1, ex1) -> {
      if (ex1 != null) {
        Logger.warn(ex1);
      }
    });
  }

  /**
   * Creates a rich-format comment on a post, optionally as a reply to replyExId, and passes the
   * raw response or error to listener.onCommentSubmitted.
   */
  public static void submitComment(String targetExId, String content,
      String replyExId, CommentActionListener listener) {

    // A fresh random submitToken is generated on each call, so every invocation is sent as a
    // distinct submission.
    CreateCommentInputInput input = CreateCommentInputInput.builder()
        .targetExId(targetExId)
        .content(content)
        .targetType(CommentTargetType.POST)
        .replyExId(replyExId)
        .richFormat(true)
        .submitToken(AppUtils2.generateRandomKey())
        .build();

    CommentsMutation mutaion = CommentsMutation
        .builder()
        .input(input)
        .build();
    ApolloManager.getInstance().mutate(mutaion, listener::onCommentSubmitted);
  }

  /**
   * Host-side hooks for post comments: the adapter, paging cursor and loading state used by
   * loadComments, plus the VIP reply container and reaction manager used by the VIP reply rows.
   */
  public interface CommentActionListener {

    void onReactionUpdated(ReactionInfo reactionInfo);

    void onCommentSubmitted(Response<CommentsMutation.Data> result, Throwable t);

    void onItemClicked(SectionMultiEntity<CommentItem> item);

    String getCursor();

    void setCursor(String newCursor);

    /**
     * In loadComments this receives false with 0 on failure, true with 0 when a response arrives,
     * and true with the adapter's item count after each cursor update.
     */
    void setLoadingState(boolean state, int loadItemCount);

    CommentAdapter getAdapter();

    LinearLayout getReplyListLayout();

    ReactionManager getReactionManager();

    void onReactionSelected(ReactionInfo reactionInfo);
  }

  /**
   * Loads the sibling comments around cardCommentExId in one of two modes chosen by last. With any
   * value other than 20, it marks the focus comment and replaces the adapter contents. With
   * exactly 20, it loads the comments before the focus and merges them ahead of the existing data.
   */
  public static void loadCommentsInSameLevel(String cardCommentExId, int first, int last,
      CommentsLoadCallback callback) {
    ConnectionPaginatorInput connectionPaginatorInput =
        ConnectionPaginatorInput.builder().first(first).last(last).build();

    ApolloManager.getInstance().query(
        CommentsInSameLevelQuery.builder()
            .commentExId(cardCommentExId)
            .paginator(connectionPaginatorInput)
            .build(), (response, ex2) -> {
          // On failure, paging ends and loading is cleared. An error whose message contains the
          // specific server text checked here is also reported as having no comments.
          if (ex2 != null || response == null) {
            callback.getAdapter().loadMoreEnd(true);
            callback.setLoadingState(false, 0);
            Logger.warn(ex2);
            if (ex2 != null && !TextUtils.isEmpty(ex2.getMessage()) && ex2.getMessage().contains("已被删除")) {
              callback.onNoComments();
            }
            return;
          }

          callback.setLoadingState(true, 0);

          CommentsInSameLevelQuery.Data data = response.data();
          CommentsInSameLevelQuery.GetCommentsInSameLevel commentsInSameLevel =
              data != null ? data.getCommentsInSameLevel() : null;
          // A missing result is treated as no comments and no earlier page. An empty edge list
          // only clears the previous-page flag and leaves the adapter unchanged.
          if (commentsInSameLevel == null) {
            callback.onNoComments();
            callback.setHasPreviousPage(false);
            return;
          }
          List<CommentsInSameLevelQuery.Edge> edges = commentsInSameLevel.edges();
          if (edges == null || edges.isEmpty()) {
            callback.setHasPreviousPage(false);
            return;
          }

          final int edgeCount = edges.size();
          // Holds the ids received in this page. In merge mode they are used to drop the same
          // comments from the existing adapter data, so nothing appears twice.
          final Map<String, String> commentIdSet = new HashMap<>();
          final List<SectionMultiEntity<CommentItem>> items = new ArrayList<>();

          // Holds the index of the focus comment within items, or -1 when the focus comment is not
          // in this page.
          int scrollPos = -1;
          int p;
          for (int i = 0; i < edgeCount; i++) {
            CommentsInSameLevelQuery.Node node = edges.get(i).node();
            String exId = node.exId();
            commentIdSet.put(exId, exId);

            ReactionInfo.ReactionInfoBuilder infoBuilder = ReactionInfo.builder();
            infoBuilder.targetType(ReactionTargetType.COMMENT);
            infoBuilder.targetExId(exId);
            infoBuilder.reactionDetail(ReactionDetailMapper.map(node.reactionDetail()));
            infoBuilder.userReactedType(ReactionType2.from(node.userReactedType()));
            infoBuilder.reactionTypes(node.reactionTypes());
            infoBuilder.reactionValue(node.reactionValue() != null ? node.reactionValue() : 0);
            infoBuilder.userReactedValue(node.userReactedValue() != null ? node.userReactedValue() : 0);
            infoBuilder.commentCount(node.replyCount());
            ReactionInfo reactionInfo = infoBuilder.build();

            // map badges
            List badgeList = BadgeMapper.toBadges(
                node.author().badges(),
                b -> b.badgeType().__typename(),
                b -> b.badgeType().iconUrl(),
                b -> b.badgeType().badgeTargetType(),
                b -> b.__typename()
            );

            CommentItem.CommentItemBuilder commentBuilder = CommentItem.builder();
            commentBuilder.itemType(1);
            commentBuilder.exId(exId);
            commentBuilder.badges(badgeList);

            commentBuilder.content(MoreObjects.firstNonNull(node.content(), ""));
            commentBuilder.name(MoreObjects.firstNonNull(node.author().screenName(), ""));
            commentBuilder.authorExId(node.author().exId());
            if (node.author().profilePicture() != null) {
              commentBuilder.profilePicture(MoreObjects.firstNonNull(node.author().profilePicture().thumbnailUrl(), ""));
            } else {
              commentBuilder.profilePicture("");
            }

            // The match against the focus comment's id ignores case.
            boolean isFocusCard = cardCommentExId.equalsIgnoreCase(node.exId());
            // In replace mode, the focus comment is flagged and its index is kept for scrolling.
            // In merge mode, the loop stops at the focus comment, so only the comments before it
            // are added, and its id is taken out of the set so that the copy already in the
            // adapter passes the filter.
            if (last != 20) {
              commentBuilder.focus(isFocusCard);
              if (isFocusCard) {
                scrollPos = i + 0;
              }
            } else {
              if (isFocusCard) {
                commentIdSet.remove(exId);
                break;
              }
            }

            // map recent replies
            List<CommentItem> replies = toCommentItems(node.recentReplyComments(),
                node1 -> node1.content(),
                node1 -> node1.author().exId(),
                node1 -> node1.author().screenName(),
                node1 -> {
                  if (node1.replyTo() != null && node1.replyToRoot() != null) {
                    return !Objects.equals(node1.replyTo().exId(), node1.replyToRoot().exId());
                  } else {
                    CrashReport.postCatchedException(new WvException(
                        "bad comment " + node1));
                    return false;
                  }
                }
            );

            commentBuilder.userReactionEntity(reactionInfo);
            // When the formatted time is null, a single apostrophe string is used instead.
            commentBuilder.createdAt(MoreObjects.firstNonNull(DateFormatter.formatTime(node.createdAt()), "'"));
            commentBuilder.subCommentList(replies);
            commentBuilder.fromVip(false);

            items.add(wrapEntity(commentBuilder.build()));
          }

          // The server's previous-page flag is applied first; it may be overridden to true below
          // when the list is trimmed.
          callback.setHasPreviousPage(commentsInSameLevel.pageInfo().hasPreviousPage());
          List<SectionMultiEntity<CommentItem>> replaceList;
          if (last != 20) {
            // When the focus comment is at index 15 or later, the list is cut to start five items
            // before it, so the focus lands at position 5. For example, a focus at index 20 keeps
            // items 15 onward and scrolls to 5. Otherwise the full list is shown and scrollPos,
            // possibly -1, is passed on unchanged.
            if (scrollPos == -1 || scrollPos < 15) {
              p = scrollPos;
              replaceList = items;
            } else {
              callback.setHasPreviousPage(true);
              replaceList = items.subList(scrollPos - 5, items.size());
              p = 5;
            }
            callback.getAdapter().replaceData(replaceList);
            // The cursor always comes from the last edge received, even when the displayed list
            // was trimmed at the front.
            callback.setCursor(edges.get(edgeCount - 1).cursor().value());
            callback.scrollToPosition(p);
            callback.showMessage(((CommentItem) replaceList.get(0).t).getExId());
          } else {
            // The new earlier comments go first, followed by the current adapter items whose ids
            // are not in this page. The filtering runs on an io thread and the replacement runs on
            // the main thread.
            final List<SectionMultiEntity<CommentItem>> nextPageList = items;
            Observable.fromIterable(callback.getAdapter().getData())
                .filter((Predicate<SectionMultiEntity<CommentItem>>) input ->
                    !commentIdSet.containsKey(input.t.getExId())
                )
                .toList()
                .flatMap(list -> {
                  nextPageList.addAll(list);
                  return Single.just(nextPageList);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                  callback.getAdapter().replaceData(list);
                  callback.showMessage(((CommentItem) list.get(0).t).getExId());
                });
          }
        });
  }

  /**
   * Loads the next 20 top-level comments after the listener's cursor. ApiPageLoader receives the
   * response, and the anonymous PagedQuery below supplies the per-edge parsing and the cursor
   * access.
   */
  public static void loadComments(String tlPostExId, final CommentActionListener listener) {
    ConnectionPaginatorInput paginator = ConnectionPaginatorInput.builder()
        .after(listener.getCursor())
        .first(20)
        .build();

    TypedTargetWithExId_CommentTargetTypeInput target =
        TypedTargetWithExId_CommentTargetTypeInput.builder()
            .targetExId(tlPostExId)
            .targetType(CommentTargetType.POST)
            .build();

    CommentsQuery query = CommentsQuery.builder()
        .target(target)
        .paginator(paginator)
        .build();

    ApolloManager.getInstance().query(query, (response, ex) -> {
      if (ex != null || response == null) {
        listener.setLoadingState(false, 0);
        Logger.warn(ex);
        return;
      }
      listener.setLoadingState(true, 0);
      ApiPageLoader.loadPage(response, listener.getAdapter(),
          new ApiPageLoader.PagedQuery<SectionMultiEntity<CommentItem>, CommentsQuery.Edge>() {
            @Override
            public SectionMultiEntity<CommentItem> parseItem(CommentsQuery.Edge edge) {
              CommentsQuery.Node node = edge.node();
              if (node == null) {
                // A null node is wrapped as CommentItem.EMPTY rather than skipped.
                return wrapEntity(CommentItem.EMPTY);
              }

              ReactionInfo.ReactionInfoBuilder builder = ReactionInfo.builder();
              builder.targetType(ReactionTargetType.COMMENT);
              builder.targetExId(node.exId());
              builder.reactionDetail(ReactionDetailMapper.map(node.reactionDetail()));
              builder.userReactedType(ReactionType2.from(node.userReactedType()));
              builder.reactionTypes(node.reactionTypes());
              builder.reactionValue(node.reactionValue() != null ? node.reactionValue() : 0);
              builder.userReactedValue(node.userReactedValue() != null ? node.userReactedValue() : 0);
              builder.commentCount(node.replyCount());
              ReactionInfo reactionInfo = builder.build();

              CommentItem.CommentItemBuilder commentBuilder = CommentItem.builder();
              commentBuilder.itemType(1);
              commentBuilder.exId(node.exId());
              // Unlike the other converters, this one stores the author's raw badge list without
              // passing it through BadgeMapper.
              commentBuilder.badges(node.author().badges());

              commentBuilder.content(MoreObjects.firstNonNull(node.content(), ""));
              commentBuilder.name(MoreObjects.firstNonNull(node.author().screenName(), ""));
              commentBuilder.authorExId(node.author().exId());
              if (node.author().profilePicture() != null) {
                commentBuilder.profilePicture(MoreObjects.firstNonNull(node.author().profilePicture().thumbnailUrl(), ""));
              } else {
                commentBuilder.profilePicture("");
              }

              // map recent replies
              List<CommentItem> replies = toCommentItems(node.recentReplyComments(),
                  node1 -> node1.content(),
                  node1 -> node1.author().exId(),
                  node1 -> node1.author().screenName(),
                  node1 -> {
                    if (node1.replyTo() != null && node1.replyToRoot() != null) {
                      return !Objects.equals(node1.replyTo().exId(), node1.replyToRoot().exId());
                    } else {
                      CrashReport.postCatchedException(new WvException(
                          "bad comment " + node1));
                      return false;
                    }
                  }
              );

              commentBuilder.userReactionEntity(reactionInfo);
              commentBuilder.createdAt(MoreObjects.firstNonNull(DateFormatter.formatTime(node.createdAt()), "'"));
              commentBuilder.subCommentList(replies);
              commentBuilder.fromVip(false);

              return wrapEntity(commentBuilder.build());
            }

            @Override
            public String getCursor() {
              return listener.getCursor();
            }

            // Besides storing the cursor, this reports the adapter's current item count to the
            // loading state.
            @Override
            public void setCursor(String newCursor) {
              listener.setCursor(newCursor);
              int totalCount = listener.getAdapter().getData().size();
              listener.setLoadingState(true, totalCount);
            }

            @Override
            public String getApiName() {
              return "data.getComments";
            }
          }
      );
    });
  }

  /**
   * Host-side hooks for loadCommentsInSameLevel: the adapter and paging state, scrolling to the
   * focus item, the message hook and the no-comments case.
   */
  public interface CommentsLoadCallback {

    void setLoadingState(boolean state, int loadItemCount);

    CommentAdapter getAdapter();

    void setCursor(String newCursor);

    void setHasPreviousPage(boolean hasPreviousPage);

    void scrollToPosition(int position);

    void showMessage(String message);

    void onNoComments();
  }

  /**
   * @param inputs list of unknown object of type that is not related to CommentItem but should
   *              convert to CommentItem
   */
  public static <T> List<CommentItem> toCommentItems(List<T> inputs,
      Function<T, String> contentMapper,
      Function<T, String> replyToIdMapper,
      Function<T, String> replyToNameMapper,
      Function<T, Boolean> hasReplyMapper) {
    // Each input becomes an item of type 1, with null content and null name mapped to empty
    // strings. The second mapper fills authorExId and the last mapper decides hasReplyTo. Null or
    // empty input returns an empty list.
    List<CommentItem> outputs = new ArrayList<>();

    if (inputs == null || inputs.isEmpty()) return outputs;

    for (T input : inputs) {
      boolean hasReplyTo = hasReplyMapper.apply(input);
      CommentItem.CommentItemBuilder b = CommentItem.builder();
      b.itemType(1);
      b.content(MoreObjects.firstNonNull(contentMapper.apply(input), ""));
      b.name(MoreObjects.firstNonNull(replyToNameMapper.apply(input), ""));
      b.hasReplyTo(hasReplyTo);
      b.authorExId(replyToIdMapper.apply(input));

      outputs.add(b.build());
    }

    return outputs;
  }

  /**
   * A wrapper method to create an instance of SectionMultiEntity
   *
   * @param obj object to be wrapped
   * @return SectionMultiEntity instance
   */
  public static SectionMultiEntity<CommentItem> wrapEntity(final CommentItem obj) {
    // The anonymous subclass reports the wrapped item's own itemType, so the entity's type follows
    // the value set by the converter: 1, 2 or 3.
    return new SectionMultiEntity<CommentItem>(obj) {

      @Override
      public int getItemType() {
        return obj.getItemType();
      }
    };
  }

  /**
   * Finds each VIP reply row whose tagged entity has the reaction's target id, stores the new
   * reaction on that item and rebinds its reaction view. Rows without a tag are skipped.
   */
  public static void updateReaction(View reactionLayout, ReactionInfo reactionInfo) {
    LinearLayout replyParentLayout =
        (LinearLayout) reactionLayout.findViewById(R.id.layout_vip_reply_list);
    int replyCount = replyParentLayout.getChildCount();
    if (replyCount == 0) {
      return;
    }

    for (int i = 0; i < replyCount; i++) {
      View replyItem = replyParentLayout.getChildAt(i);
      SectionMultiEntity<CommentItem> replyEntity =
          (SectionMultiEntity<CommentItem>) replyItem.getTag();
      if (replyEntity != null) {
        if (TextUtils.equals(replyEntity.t.getExId(), reactionInfo.getTargetExId())) {
          replyEntity.t.setUserReactionEntity(reactionInfo);
          View reactionLayout2 = replyItem.findViewById(R.id.layout_reaction);
          ReactionBinder.bind(reactionLayout2, reactionInfo);
        }
      }
    }
  }

  /**
   * Updates the VIP reply rows, then the first adapter comment with the same id. The notified
   * position adds the header count; for example, data index 3 with one header notifies position 4.
   */
  public static void updateReactionInAdapter(View reactionLayout, ReactionInfo reactionInfo,
      CommentAdapter commentAdapter) {
    updateReaction(reactionLayout, reactionInfo);

    List<SectionMultiEntity<CommentItem>> comments = commentAdapter.getData();
    for (int i = 0; i < comments.size(); i++) {
      SectionMultiEntity<CommentItem> comment = comments.get(i);
      if (TextUtils.equals(reactionInfo.getTargetExId(), comment.t.getExId())) {
        comment.t.setUserReactionEntity(reactionInfo);
        commentAdapter.notifyItemChanged(i + commentAdapter.getHeaderLayoutCount());
        break;
      }
    }
  }

  /**
   * Inflates one VIP reply row and binds its avatar, badges, name, time, rich-text content,
   * reactions and recent replies. The entity is stored as the row's tag, which updateReaction
   * relies on to find rows later.
   */
  public static View createReplyView(Context context, SectionMultiEntity<CommentItem> reply,
      String itemId, CommentActionListener listener) {
    // The listener's reaction manager is pointed at this reply before binding, so when several
    // rows are built in a loop it is left targeting the last one.
    if (listener.getReactionManager() != null) {
      listener.getReactionManager().setVip(true);
      listener.getReactionManager().setTargetExId(reply.t.getExId());
    }
    View replyView = LayoutInflater.from(context).inflate(R.layout.layout_vip_reply_item, null);
    // set tag
    replyView.setTag(reply);

    ImageView ivProfilePicture = replyView.findViewById(R.id.iv_profile_picture);
    Glide.with(context)
        .load(reply.t.getProfilePicture())
        .apply(RequestOptions.circleCropTransform())
        .into(ivProfilePicture);
    ivProfilePicture
        .setOnClickListener(ivProfilePic -> context.startActivity(PostNavigator
            .userProfileIntent(context, reply.t.getAuthorExId())));

    LinearLayout layoutUserInfo = replyView.findViewById(R.id.layoutUserInfo);
    BadgeMapper.bindBadges(
        layoutUserInfo,
        reply.t.getBadges(),
        b -> b.badgeType().iconUrl(),
        b -> b.badgeType().badgeTargetType(),
        false, true, EntrySource.TIMELINE_DETAIL
    );

    TextView tvAuthorScreenName = replyView.findViewById(R.id.tv_author_screen_name);
    tvAuthorScreenName.setText(reply.t.getName());
    TextView tvReplyTime = replyView.findViewById(R.id.tv_reply_time);
    tvReplyTime.setText(reply.t.getCreatedAt());
    TextView tvReplyContent = (TextView) replyView.findViewById(R.id.tv_reply_content);
    tvReplyContent.setText(RichFormatTextUtil
        .toSpannable(reply.t.getContent(), context));
    tvReplyContent.setMovementMethod(ClickableMovementMethod.getInstance());

    View reactionLayout = replyView.findViewById(R.id.layout_reaction);
    ReactionBinder.bind(reactionLayout, reply.t.getUserReactionEntity());
    replyView.findViewById(R.id.layoutUserReactionTypeCount).setOnClickListener(v -> {
      ImmutableMap<String, String> extraLogParams = ImmutableMap.of(
          "eventName", "点击时时详情评论态度详情",
          "pageName", "时时详情页",
          "commentId", reply.t.getExId(),
          "commentType", "一级评论",
          "postId", itemId == null ? "" : itemId);
      // The click view's context is cast to Activity, so the row must be inflated from an Activity
      // context.
      UserReactionValueDetailActivity.start((Activity) v.getContext(),
          reply.t.getExId(), ReactionTargetType.COMMENT, extraLogParams);
    });

    ReactionClickHandler.attach(
        reactionLayout,
        new ReactionClickHandler.ReactionClickListener() {
          @Override
          public void onLongPress(ReactionInfo info) {
            listener.onReactionUpdated(info);
          }

          @Override
          public void onReactionClicked(View anchorView, ReactionInfo info, int userReactedValue) {
            // A tap re-applies the reaction using the item's current reacted type and the tapped
            // value.
            ReactionBinder.applyReaction(reply.t.getUserReactionEntity(),
                anchorView, reply.t.getUserReactionEntity().getUserReactedType(), userReactedValue,
                listener.getReactionManager());
          }

          @Override
          public void onSelectionDismissed(View anchorView, ReactionInfo clickedReactionInfo) {

          }

          @Override
          public void onReactionSelected(View reactionLayout, ReactionType2 reactionType,
              ReactionInfo reactionInfo) {
            // A selection from the popup notifies the listener, then applies the chosen type with
            // a value of 1.
            listener.onReactionSelected(reactionInfo);
            ReactionBinder.applyReaction(reply.t.getUserReactionEntity(),
                reactionLayout, reactionType, 1, listener.getReactionManager());
          }
        },
        reply.t.getUserReactionEntity(),
        ReactionPopup.HorizontalAlign.LEFT,
        ReactionPopup.VerticalAnchor.COMMENT);

    View seeReply = replyView.findViewById(R.id.tv_see_reply);
    seeReply.setOnClickListener(view -> {
      Intent intent = new Intent(context, ReplyDetailActivity.class);
      intent.putExtra("exId", reply.t.getExId());
      context.startActivity(intent);
    });
    // The recent-replies block is cleared and hidden first, and is shown only when the item has
    // replies.
    LinearLayout replyListLayout = replyView.findViewById(R.id.layout_replies);
    replyListLayout.removeAllViews();
    replyListLayout.setVisibility(View.GONE);
    List<CommentItem> recentReplies = reply.t.getSubCommentList();
    if (recentReplies == null || recentReplies.isEmpty()) {
      return replyView;
    }
    replyListLayout.setVisibility(View.VISIBLE);

    for (CommentItem r : recentReplies) {
      View rv = CommentListBinder.addUserContentView(replyListLayout,
          r.getContent(),
          r.getAuthorExId(),
          r.getName(),
          r.hasReplyTo());
      // Tapping a recent reply opens the detail screen of the parent VIP comment, not of that
      // reply.
      rv.setOnClickListener(v -> {
        Intent intent = new Intent(context, ReplyDetailActivity.class);
        intent.putExtra("exId", reply.t.getExId());
        context.startActivity(intent);
      });
    }

    return replyView;
  }

}
