/*
 * Static helpers for a timeline UI. Four builders turn each query's video list into MediaEntity
 * lists. setupImageGrid lays such lists out in a RecyclerView grid whose column count and cell
 * type follow the post's DisplayType, and GridItemDecoration spaces the cells. Other helpers set
 * sex icons, fonts, a loading toast, an unfollow prompt, a row of small remote images and a phone
 * permission request, and test whether a touch falls inside a view. bindCommentClaps fills a
 * container with one row per comment, with a click that opens the post and reaction callbacks that
 * update the reaction view and log analytics events keyed by the caller's position code.
 */
package com.solritro.m77.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.PublicTimelineQuery;
import api.SearchPostsResultQuery;
import api.SelfTimelineQuery;
import api.VipPostTimelineQuery;
import api.type.DisplayType;
import api.type.InAppRole;
import api.type.InAppSex;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.google.common.base.Function;
import com.solritro.m77.R;
import com.solritro.m77.view.FullyGridLayoutManager;
import com.solritro.m77.view.clap.UserReactionLogData;
import com.solritro.m77.view.mulimage.MediaEntity;
import com.solritro.m77.view.mulimage.MultiImageAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.bumptech.glide.Glide;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.Analytics;
import unnamed.CommentItem2;
import unnamed.CommentListBinder;
import unnamed.ExpandableItem;
import unnamed.MediaClickListener;
import unnamed.PermissionRequester;
import unnamed.PostNavigator;
import unnamed.ReactionBinder;
import unnamed.ReactionClickHandler;
import unnamed.ReactionInfo;
import unnamed.ReactionPopup;
import unnamed.ReactionType2;
import unnamed.ToastHelper2;

public class ViewUtil {
    /**
     * Maps each public-timeline video to a MediaEntity built from its cover image's four URL sizes
     * plus the video URL and exId, with the seventh argument null and the flag true. A null or
     * empty list yields a new empty list, and every video must have a non-null cover image.
     */
    public static List<MediaEntity> buildPublicVideoMedia(List<PublicTimelineQuery.Video> videos) {
        List<MediaEntity> medias = new ArrayList<>();
        if (videos != null && videos.size() > 0) {
            for (int i = 0; i < videos.size(); i++) {
                PublicTimelineQuery.Video video = videos.get(i);
                PublicTimelineQuery.CoverImage image = video.coverImage();
                MediaEntity mediaEntity = new MediaEntity(image.url(), image.midSizeUrl(),
                        image.thumbnailUrl(), image.screenWideUrl(),
                        video.url(), video.exId(),null, true);
                medias.add(mediaEntity);
            }
        }
        return medias;
    }

    /**
     * Same mapping as buildPublicVideoMedia, applied to the search query's own Video and
     * CoverImage types.
     */
    public static List<MediaEntity> buildSearchVideoMedia(List<SearchPostsResultQuery.Video> videos) {
        List<MediaEntity> medias = new ArrayList<>();
        if (videos != null && videos.size() > 0) {
            for (int i = 0; i < videos.size(); i++) {
                SearchPostsResultQuery.Video video = videos.get(i);
                SearchPostsResultQuery.CoverImage image = video.coverImage();
                MediaEntity mediaEntity = new MediaEntity(image.url(), image.midSizeUrl(),
                        image.thumbnailUrl(), image.screenWideUrl(),
                        video.url(), video.exId(),null, true);
                medias.add(mediaEntity);
            }
        }
        return medias;
    }

    /**
     * Same mapping as buildPublicVideoMedia, applied to the self-timeline query's own Video and
     * CoverImage types.
     */
    public static List<MediaEntity> buildSelfVideoMedia(List<SelfTimelineQuery.Video> videos) {
        List<MediaEntity> medias = new ArrayList<>();
        if (videos != null && videos.size() > 0) {
            for (int i = 0; i < videos.size(); i++) {
                SelfTimelineQuery.Video video = videos.get(i);
                SelfTimelineQuery.CoverImage image = video.coverImage();
                MediaEntity mediaEntity = new MediaEntity(image.url(), image.midSizeUrl(),
                        image.thumbnailUrl(), image.screenWideUrl(),
                        video.url(), video.exId(),null, true);
                medias.add(mediaEntity);
            }
        }
        return medias;
    }

    /**
     * Same mapping as buildPublicVideoMedia, applied to the VIP timeline query's own Video and
     * CoverImage types.
     */
    public static List<MediaEntity> buildVipVideoMedia(List<VipPostTimelineQuery.Video> videos) {
        List<MediaEntity> medias = new ArrayList<>();
        if (videos != null && videos.size() > 0) {
            for (int i = 0; i < videos.size(); i++) {
                VipPostTimelineQuery.Video video = videos.get(i);
                VipPostTimelineQuery.CoverImage image = video.coverImage();
                MediaEntity mediaEntity = new MediaEntity(image.url(), image.midSizeUrl(),
                        image.thumbnailUrl(), image.screenWideUrl(),
                        video.url(), video.exId(),null, true);
                medias.add(mediaEntity);
            }
        }
        return medias;
    }

    /**
     * Shows a short, centred toast with a spinner ahead of the loading text.
     */
    public static void showLoadingToast(Context context) {
        Toast toast = Toast.makeText(context, "加载中..", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // From API 30 (apps targeting it) makeText gives a text toast without a view; the message
        // view makeText used to give is built here, so the spinner can be added to it.
        if (toast.getView() == null) {
            LinearLayout messageLayout = new LinearLayout(context);
            TextView messageView = new TextView(context);
            messageView.setText("加载中..");
            messageLayout.addView(messageView);
            toast.setView(messageLayout);
        }
        // The cast requires the toast's view to be a LinearLayout; the branch above guarantees
        // that when the platform supplies no view.
        LinearLayout toasView = (LinearLayout) toast.getView() ;
        ProgressBar progressBar=new ProgressBar(context);
        // Index 0 puts the spinner before the message view inside the layout.
        toasView.addView(progressBar,0);
        toast.show();
    }

    /**
     * Checks the touch's Y against the view's on-screen top and bottom, but its X only against the
     * app's screen width. A touch anywhere across the screen at the view's height therefore
     * counts.
     */
    public static boolean isTouchWithinViewVertical(View view, MotionEvent event) {
        boolean result = false;
        if (view == null) {
            return result;
        }
        //getting the view's exact location
        int[] viewLocation = {0, 0};
        view.getLocationOnScreen(viewLocation);
        float rawX = event.getRawX(),
                rawY = event.getRawY();
        // Both ranges are strict. Example: view top at 100 with height 50; rawY 120 passes, while
        // rawY 100 or 150 fails.
        boolean withinX = rawX > 0
                && rawX < ScreenUtils.getAppScreenWidth() + 0,
                withinY = rawY > viewLocation[1]
                        && rawY < viewLocation[1] + view.getHeight();
        return withinX && withinY;
    }

    /**
     * Full rectangle test in raw screen coordinates; a null view returns false rather than
     * throwing.
     */
    public static boolean isTouchInsideView(View view, MotionEvent event) {
        boolean result = false;
        if (view == null) {
            return result;
        }
        //getting the view's exact location
        int[] viewLocation = {0, 0};
        view.getLocationOnScreen(viewLocation);
        float rawX = event.getRawX(),
                rawY = event.getRawY();
        // Example: view at (40, 100) with size 200x50; a touch at (100, 120) is inside, while (40,
        // 120) is outside because the left edge is excluded.
        boolean withinX = rawX > viewLocation[0]
                && rawX < viewLocation[0] + view.getWidth(),
                withinY = rawY > viewLocation[1]
                        && rawY < viewLocation[1] + view.getHeight();
        return withinX && withinY;
    }

    /**
     * 根据性别类型绘制性别图标
     */
    public static void setSexBadge(InAppSex sex, ImageView v) {
        // A null sex shows the unknown icon instead of reaching the switch, which would throw on
        // null.
        if (sex == null) {
            v.setImageResource(R.mipmap.sex_unknow);
            return;
        }
        // Any constant not listed below matches no case and leaves the image as it was.
        switch (sex) {
            case MALE:
                v.setImageResource(R.mipmap.sex_male);
                break;
            case FEMALE:
                v.setImageResource(R.mipmap.sex_female);
                break;
            case UNKNOWN:
                v.setImageResource(R.mipmap.sex_unknow);
                break;
        }
    }

    /**
     * Walks the view tree depth first and sets the typeface from the given asset path on every
     * TextView, including subclasses such as Button. Each TextView creates its own Typeface from
     * the asset.
     */
    public static void applyFontRecursively(View v, String typeNamePath) {
        // Each recursive call has its own try, so a failure on one TextView, such as a missing
        // font asset, is printed and the walk goes on with its siblings.
        try {
            // ViewGroups are only descended into; a container that is not itself a TextView never
            // receives a typeface.
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    applyFontRecursively(child, typeNamePath);
                }
            } else if (v instanceof TextView) {
                Typeface tf = Typeface.createFromAsset(v.getContext().getAssets(), typeNamePath);
                ((TextView) v).setTypeface(tf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 渲染图片宫格
     */
    public static MultiImageAdapter setupImageGrid(RecyclerView imageRecycler,
                                                   MediaClickListener listener,
                                                   final List<MediaEntity> medias,
                                                   final DisplayType displayType,
                                                   final int position) {
        // The grid is made visible on every call; nothing in this method hides it.
        imageRecycler.setVisibility(View.VISIBLE);
        // 如果存在了图片 或者 多媒体
        int spanCount = 2, itemType = 3;
        switch (displayType) {
            case ONE_HORIZONTAL_IMAGE:
                itemType = 1;
                spanCount = 1;
                break;
            case ONE_VERTICAL_IMAGE:
                itemType = 2;
                spanCount = 1;
                break;
            case TWO_IMAGE:
                itemType = 3;
                spanCount = 2;
                break;
            case THREE_IMAGE:
                itemType = 4;
                spanCount = 3;
                break;
            case FOUR_IMAGE:
                itemType = 5;
                spanCount = 2;
                break;
            case MORE_IMAGES:
                itemType = 6;
                spanCount = 2;
                break;
            // TEXT_ONLY and $UNKNOWN both throw, so callers must only set up a grid for display
            // types that carry media.
            case TEXT_ONLY: // 该分支应该走不到
            case $UNKNOWN:
                throw new IllegalStateException("text only and unknown types should not have any images");
            case ONE_HORIZONTAL_VIDEO:
                itemType = 8;
                spanCount = 1;
                break;
            case ONE_VERTICAL_VIDEO:
                itemType = 9;
                spanCount = 1;
                break;
            // Any display type not listed gets item type 7 in a single column.
            default:
                itemType = 7;
                spanCount = 1;
                break;
        }

        List<SectionMultiEntity<MediaEntity>> list = new ArrayList<>();
        for (int i = 0; i < medias.size(); i++) {
            // Copied into a local because the anonymous class below can only capture an
            // effectively final variable, and itemType is reassigned in the switch.
            int finalItemType = itemType;
            // Every entity reports the same item type, so all cells in one grid use the same
            // layout.
            SectionMultiEntity<MediaEntity> receiverImage = new SectionMultiEntity<MediaEntity>(medias.get(i)) {
                @Override
                public int getItemType() {
                    return finalItemType;
                }
            };
            list.add(receiverImage);
        }
        // The layout manager is replaced on every call, so the column count always matches the
        // current display type.
        imageRecycler.setLayoutManager(new FullyGridLayoutManager(imageRecycler.getContext(), spanCount,
                GridLayoutManager.VERTICAL, false));
        // An adapter already on the RecyclerView must be a MultiImageAdapter, or this cast throws
        // ClassCastException.
        MultiImageAdapter adapter = (MultiImageAdapter) imageRecycler.getAdapter();
        // Only a newly attached adapter adds the spacing decoration, so binding the same
        // RecyclerView again does not stack decorations.
        if (imageRecycler.getAdapter() == null) {
            adapter = new MultiImageAdapter();
            imageRecycler.setAdapter(adapter);
            imageRecycler.addItemDecoration(new GridItemDecoration(imageRecycler.getContext()));
        }
        // replaceData swaps in the new entities. Both click listeners are then set again,
        // replacing those from earlier bindings so they refer to this call's medias and position.
        adapter.replaceData(list);
        // A click on a child view reports the cell's adapter position together with the full media
        // list and the RecyclerView.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    listener.onMediaClick(position, medias, imageRecycler);
                }
            }
        });

        // A click on a whole cell ignores itemPosition and reports the post position passed to
        // this method.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int itemPosition) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return adapter;
    }

    public static void setUnfollowConfirmText(TextView confirmText, String userName) {
        // A null or empty name becomes a single space, because setSpan throws on a zero-length
        // SPAN_EXCLUSIVE_EXCLUSIVE span.
        if (TextUtils.isEmpty(userName)) {
            userName = " ";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("确定要取消对 ");
        SpannableString spannableString = new SpannableString(userName);
        // Only the name is coloured; the text before and after it keeps the TextView's own colour.
        spannableString.setSpan(new ForegroundColorSpan(confirmText.getContext().getResources().getColor(R.color.color_user_content)), 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        builder.append(" 的关注吗？");
        confirmText.setText(builder);
    }

    // 申请拨打电话的权限
    public static void requestPhonePermission(Activity context) {
        // The granted listener does nothing, so only a denial has a visible effect: a failure
        // toast.
        PermissionRequester permissionRequester = new PermissionRequester();
        permissionRequester.setOnGrantedListener((String message) -> {
        });
        permissionRequester.setOnDeniedListener((String s, String s1, int i) -> {
            ToastHelper2.showToast("申请权限失败");
        });
        permissionRequester.request(context, new String[]{Manifest.permission_group.PHONE});

    }

    /**
     * Same null and switch handling as setSexBadge, using the follow-list icon set.
     */
    public static void setFollowSexIcon(InAppSex sex, ImageView img) {
        if (sex == null) {
            img.setImageResource(R.mipmap.ic_follow_unkown);
            return;
        }
        switch (sex) {
            case MALE:
                img.setImageResource(R.mipmap.ic_follow_male);
                break;
            case FEMALE:
                img.setImageResource(R.mipmap.ic_follow_female);
                break;
            case UNKNOWN:
                img.setImageResource(R.mipmap.ic_follow_unkown);
                break;
        }
    }

    /**
     * Puts a 3dp gap, converted to pixels once per decoration, between grid cells.
     */
    public static class GridItemDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public GridItemDecoration(Context context) {
            this.spacing = AutoSizeUtils.dp2px(context, 3f);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With a single item there are no offsets, so a lone image fills the grid. Otherwise
            // every cell is offset by the spacing at its top and right. The parent must already
            // have an adapter, and setupImageGrid sets one before adding this decoration.
            if (parent.getAdapter().getItemCount() == 1) {
                outRect.set(0, 0, 0, 0);

            } else {
                outRect.set(0, spacing, spacing, 0);

            }

        }
    }

    /**
     * 在一行中显示图片
     */
    public static boolean showImageRow(LinearLayout parent, List<String> imageUrls) {
        // Clearing and hiding first means an empty list leaves the row empty and gone. The return
        // value tells the caller whether anything is shown. The list itself must not be null.
        parent.removeAllViews();
        parent.setVisibility(View.GONE);
        if (imageUrls.isEmpty()) {
            return false;
        }
        parent.setVisibility(View.VISIBLE);
        // Each image is 28.8dp wide and 9dp high, the height coming from imageRowMarginTop. Each
        // also gets a 2dp top margin from imageRowMarginButton.
        int imageRowWidthHeight = AutoSizeUtils.dp2px(parent.getContext(), 28.8f);  //图标的宽
        int imageRowMarginTop = AutoSizeUtils.dp2px(parent.getContext(), 9);        //图标的高
        int imageRowMarginLeft = AutoSizeUtils.dp2px(parent.getContext(), 5);
        int imageRowMarginButton = AutoSizeUtils.dp2px(parent.getContext(), 2);
        for (int i = 0; i < imageUrls.size(); i++) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageRowWidthHeight,
                    imageRowMarginTop);
            layoutParams.topMargin = imageRowMarginButton;
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Only images after the first get the 5dp left margin, so gaps appear between images
            // but not before the first.
            if (i > 0) {
                layoutParams.leftMargin = imageRowMarginLeft;
            }
            parent.addView(imageView, layoutParams);
            // Glide loads each URL asynchronously into its view, which has already been added at
            // its final size.
            Glide.with(parent.getContext()).load(imageUrls.get(i)).into(imageView);
        }
        return true;
    }

    /**
     * Applies the mapper to each item in order and keeps only results that are neither null nor
     * empty; a null or empty input yields an empty list. Example: items mapped to "a", "", null
     * and "b" give ["a", "b"].
     */
    public static <T> List<String> mapNonEmptyStrings(List<T> items, Function<T, String> mapper) {
        List<String> out = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            for (T item : items) {
                String url = mapper.apply(item);
                if (!TextUtils.isEmpty(url)) {
                    out.add(url);
                }
            }
        }
        return out;
    }

    /**
     * 评论区域的CLAP处理
     */
    public static void bindCommentClaps(ExpandableItem expandable,
                                        LinearLayout ll_comment_list,
                                        ReactionPopup.VerticalAnchor anchorAlign,
                                        int positionFrom) {
        List<CommentItem2> comments = expandable.getComments();

        // With no comments the method returns before touching the container, leaving its
        // visibility and any earlier rows as they were.
        if (comments.isEmpty()) {
            return;
        }

        ll_comment_list.setVisibility(View.VISIBLE);
        // Old rows are removed so that binding again does not append duplicates.
        ll_comment_list.removeAllViews();

        for (CommentItem2 comment : comments) {
            boolean isSameUser = false;
            // isSameUser becomes true only when both ids are present and differ; it is passed as
            // the last argument of setUserContent.
            if (comment.getUserId() != null && comment.getReplyUserId() != null) {
                isSameUser = !Objects.equals(comment.getUserId(), comment.getReplyUserId());
            }
            // Inflated with no parent, so the row's root layout_ attributes are not applied, and
            // addView gives it default parameters.
            View v = LayoutInflater.from(ll_comment_list.getContext())
                    .inflate(R.layout.layout_timeline_comment_clap_item, null);
            TextView tvCommentTxt = (TextView) v.findViewById(R.id.tvCommentTxt);

            CommentListBinder.setUserContent(tvCommentTxt, comment.getContent(),
                    comment.getUserId(), comment.getUserName(), isSameUser);
            // Clicking the comment text opens its post with this comment's id. A public edge opens
            // only when its item is a post, with the VIP flag taken from the author's roles. A VIP
            // edge always passes true, and any other payload type does nothing.
            tvCommentTxt.setOnClickListener(v1 -> {
                if (expandable.t instanceof PublicTimelineQuery.Edge) {
                    PublicTimelineQuery.Item item = ((PublicTimelineQuery.Edge) expandable.t).node().item();
                    if (item instanceof PublicTimelineQuery.AsPost) {
                        PublicTimelineQuery.AsPost post = (PublicTimelineQuery.AsPost) item;
                        PostNavigator.openPost(ll_comment_list.getContext(),
                                post.exId(), post.author().roles().contains(InAppRole.VIP), true,
                                comment.getCommentId());
                    }
                } else if (expandable.t instanceof VipPostTimelineQuery.Edge) {
                    VipPostTimelineQuery.Node post = ((VipPostTimelineQuery.Edge) expandable.t).node();
                    PostNavigator.openPost(ll_comment_list.getContext(),
                            post.exId(), true, true,
                            comment.getCommentId());
                }

            });
            ll_comment_list.addView(v);

            // ap picks the analytics event and page label in each callback. The values 0, 1 and 2
            // select their own strings, and any other value keeps the defaults assigned before the
            // checks.
            int ap = positionFrom;
            // The reaction view is bound to the comment's current reaction info before the click
            // handler is attached.
            ReactionBinder.bind(v, comment.getReactionInfo());
            // The popup opens aligned to the right of the row, with its vertical anchor given by
            // the caller.
            ReactionClickHandler.attach(v, new ReactionClickHandler.ReactionClickListener() {
                @Override
                public void onLongPress(ReactionInfo reactionInfo) {
                    // A long press logs the comment's stored reaction type and value without
                    // applying any change.
                    String user = "泡泡广场页";
                    String event = "长按泡泡广场唤醒评论态度";
                    if (ap == 0) {
                        event = "长按信息流唤醒评论态度";
                        user = "广场信息流";
                    } else if (ap == 1) {
                        event = "长按话题信息流唤醒评论态度";
                        user = "话题信息流";
                    } else if (ap == 2) {
                        event = "长按泡泡广场唤醒评论态度";
                        user = "泡泡广场页";
                    }
//                    后台数据埋点
                    Analytics.getInstance().logEvent(event,
                            new UserReactionLogData(user,
                                    comment.getReactionInfo().getUserReactedType().getValue(),
                                    comment.getReactionInfo().getTargetExId(),
                                    expandable.getExId(), "一级评论",
                                    "" + comment.getReactionInfo().getUserReactedValue()));
                }

                // 点击赞区域
                @Override
                public void onReactionClicked(View view, ReactionInfo reactionInfo, int nextIndex) {
                    // A tap first applies the reaction with the handler's nextIndex and then logs.
                    // The logged type and value are read after that call, so they record whatever
                    // it left in the comment's reaction info.
                    String event = "长按泡泡广场唤醒评论态度";
                    String user = "泡泡广场页";
                    if (ap == 0) {
                        event = "单击信息流评论态度";
                        user = "广场信息流";
                    } else if (ap == 1) {
                        event = "单击话题信息流评论态度";
                        user = "话题信息流";
                    } else if (ap == 2) {
                        event = "单击泡泡广场评论态度";
                        user = "泡泡广场页";
                    }

                    ReactionBinder.applyReaction(comment.getReactionInfo(), view,
                            comment.getReactionInfo().getUserReactedType(), nextIndex);
                    // 后台数据埋点
                    Analytics.getInstance().logEvent(event,
                            new UserReactionLogData(user,
                                    comment.getReactionInfo().getUserReactedType().getValue(),
                                    comment.getReactionInfo().getTargetExId(),
                                    expandable.getExId(), "一级评论",
                                    "" + comment.getReactionInfo().getUserReactedValue()));
                }

                @Override
                public void onReactionSelected(View view, ReactionType2 reaction, ReactionInfo reactionInfo) {
                    // The chosen reaction is applied with index 1 before the branch, so the
                    // comparison below sees the info as applyReaction left it.
                    ReactionBinder.applyReaction(comment.getReactionInfo(), view, reaction, 1);
                    String event = "长按泡泡广场唤醒评论态度";
                    String user = "泡泡广场页";
                    // If the stored type now equals the chosen reaction, it logs a pick. Otherwise
                    // a CANCEL choice logs a removal with value "0", and any other choice logs a
                    // switch that also carries the value plus one and the stored type.
                    if (comment.getReactionInfo().getUserReactedType() == reaction) {
                        if (ap == 0) {
                            event = "长按唤醒信息流评论态度后选择表情";
                            user = "广场信息流";
                        } else if (ap == 1) {
                            event = "长按唤醒话题信息流评论态度后选择表情";
                            user = "话题信息流";
                        } else if (ap == 2) {
                            event = "长按唤醒泡泡广场评论态度后选择表情";
                            user = "泡泡广场页";
                        }
//                        后台数据埋点
                        Analytics.getInstance().logEvent(event,
                                new UserReactionLogData(user,
                                        reaction.getValue(),
                                        comment.getReactionInfo().getTargetExId(),
                                        expandable.getExId(), "一级评论",
                                        "" + comment.getReactionInfo().getUserReactedValue()));
                    } else {
                        if (reaction == ReactionType2.CANCEL) {
                            if (ap == 0) {
                                event = "删除信息流评论态度";
                                user = "广场信息流";
                            } else if (ap == 1) {
                                event = "删除话题信息流评论态度";
                                user = "话题信息流";
                            } else if (ap == 2) {
                                event = "删除泡泡广场评论态度";
                                user = "泡泡广场页";
                            }
//                            后台数据埋点
                            Analytics.getInstance().logEvent(event,
                                    new UserReactionLogData(user,
                                            reaction.getValue(),
                                            comment.getReactionInfo().getTargetExId(),
                                            expandable.getExId(), "一级评论",
                                            "" + 0));
                        } else {
                            if (ap == 0) {
                                event = "切换信息流评论态度表情";
                                user = "广场信息流";
                            } else if (ap == 1) {
                                event = "切换话题信息流评论态度表情";
                                user = "话题信息流";
                            } else if (ap == 2) {
                                event = "切换泡泡广场评论态度表情";
                                user = "泡泡广场页";
                            }
//                            后台数据埋点
                            Analytics.getInstance().logEvent(event,
                                    new UserReactionLogData.ExtendedLogData(user,
                                            reaction.getValue(),
                                            comment.getReactionInfo().getTargetExId(),
                                            expandable.getExId(), "一级评论",
                                            "" + (comment.getReactionInfo().getUserReactedValue() + 1),
                                            comment.getReactionInfo().getUserReactedType().getValue(),
                                            "" + comment.getReactionInfo().getUserReactedValue()));
                        }
                    }
                }

                /**
                 * 关闭赞列表页
                 */
                @Override
                public void onSelectionDismissed(View view, ReactionInfo reactionInfo) {
                    // Closing the popup logs an empty reaction type and a value of "0", whatever
                    // reaction the comment holds.
                    String event = "长按泡泡广场唤醒评论态度";
                    String user = "泡泡广场页";
//                    后台数据埋点
                    if (ap == 0) {
                        event = "关闭信息流评论态度";
                        user = "广场信息流";

                    } else if (ap == 1) {
                        event = "关闭话题信息流评论态度";
                        user = "话题信息流";
                    } else if (ap == 2) {
                        event = "关闭泡泡广场评论态度";
                        user = "泡泡广场页";
                    }
                    Analytics.getInstance().logEvent(event,
                            new UserReactionLogData(user,
                                    "",
                                    comment.getReactionInfo().getTargetExId(),
                                    expandable.getExId(), "一级评论",
                                    "" + 0));

                }
            }, comment.getReactionInfo(), ReactionPopup.HorizontalAlign.RIGHT,
                    anchorAlign);
        }

    }
}
