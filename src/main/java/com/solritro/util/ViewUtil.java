/*
 * Helpers for feed views: a toast with a spinner, a screen-coordinate hit test, recursive font
 * setting, the applause like animation with its count and icon state, an image grid bound to a
 * RecyclerView, and comment text split into coloured and clickable spans. Every method is static
 * and the class holds no state of its own. The like helpers and setupImageGrid work on views found
 * inside, or adapters already set on, the views passed in, so repeated calls on a recycled view
 * build on what an earlier call left there. playApplauseWithCallback ends by calling
 * updateLikeStatus on the same holder.
 */
package com.solritro.util;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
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

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solritro.R;
import com.solritro.paopao.PaoPaoCommentAdapter;
import com.solritro.view.FullyGridLayoutManager;
import com.solritro.view.mulimage.MultiImageAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationUtil;
import unnamed.DensityUtil;
import unnamed.ImageClickListener;
import unnamed.ImageLayout;
import unnamed.MultiImageItem;

public class ViewUtil {

    /**
     * Shows a centred short toast whose default view is cast to a LinearLayout. The ProgressBar is
     * inserted at index 0 so it sits before the message text.
     */
    public static void showLoadingToast(Context context) {
        Toast toast = Toast.makeText(context, "加载中..", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        LinearLayout toastView = (LinearLayout) toast.getView();
        ProgressBar progressBar = new ProgressBar(context);
        toastView.addView(progressBar, 0);
        toast.show();
    }

    /**
     * Compares the view's on-screen origin with the event's raw position, so no translation
     * between parent coordinates is needed. The bounds are strict, so a touch exactly on an edge
     * counts as outside. For example, a 100x50 view at (10,20) accepts rawX above 10 and below
     * 110, and rawY above 20 and below 70. A null view gives false.
     */
    public static boolean isTouchInside(View mView, MotionEvent ev) {
        if (mView == null)
            return false;
        boolean isInside = false;
        int location[] = {0, 0};
        mView.getLocationOnScreen(location);
        int left = location[0], top = location[1];
        float rawX = ev.getRawX();
        float rawY = ev.getRawY();
        isInside = (rawX > location[0] && rawX < (left + mView.getWidth()) &&
                rawY > location[1] && rawY < (top + mView.getHeight()));
        return isInside;
    }

    /**
     * Walks the tree depth-first and gives each TextView leaf a typeface loaded from the asset
     * path font. A new Typeface is created for each TextView. Every recursive call has its own
     * try, so a failure on one child is printed and the loop carries on with its siblings.
     */
    public static void applyFontRecursively(View root, String font) {
        try {
            if (root instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) root;
                for (int i = 0; i < viewGroup.getChildCount(); i++)
                    applyFontRecursively(viewGroup.getChildAt(i), font);
            } else if (root instanceof TextView)
                ((TextView) root).setTypeface(Typeface.createFromAsset(root.getContext().getAssets(), font));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public static void playApplauseAnimation(final LottieAnimationView animationView, final Context context, final int likeCount, final int isLiked) {
        // Plays applause.json on the view. When it ends, the listener below swaps the animation
        // for the static clicked icon.
        AnimationUtil.playAnimation(animationView, "applause.json");
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animationView.setImageResource(R.drawable.ic_applause_clicked);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Runs the same animation on the like icon found inside holder. When it ends, it applies the
     * given count and state through updateLikeStatus. Earlier listeners are removed first, so a
     * recycled holder that is tapped again runs only this call's end handler, with its own values.
     */
    public static void playApplauseWithCallback(final View holder, final Context context, final int likeCount, final int isLiked) {
        final LottieAnimationView animationView = holder.findViewById(R.id.iv_paopao_ps_ds_like_icon);
        animationView.removeAllAnimatorListeners();
        AnimationUtil.playAnimation(animationView, "applause.json");
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animationView.setImageResource(R.drawable.ic_applause_clicked);
                // Runs after the icon swap, so the final icon follows isLiked instead of always
                // staying clicked.
                updateLikeStatus(holder, likeCount, isLiked);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Shows likeCount as plain digits and colours both the text and the icon by isLiked. Any value
     * above zero counts as liked; zero or a negative value counts as not liked. For example, (12,
     * 1) shows "12" in the clap colour with the clicked icon, while (12, 0) shows it dimmed with
     * the default icon. The icon is made visible in both cases.
     */
    public static void updateLikeStatus(View holder, final int likeCount, final int isLiked) {
        TextView usernameText = holder.findViewById(R.id.tv_paopao_ps_ds_like_count);
        usernameText.setText(likeCount + "");
        if (isLiked > 0) {
            usernameText.setTextColor(usernameText.getResources().getColor(R.color.colorClapHand));
        } else {
            usernameText.setTextColor(usernameText.getResources().getColor(R.color.colorDimForeground));
        }

        ImageView button = holder.findViewById(R.id.iv_paopao_ps_ds_like_icon);
        button.setVisibility(View.VISIBLE);
        button.setImageResource(isLiked > 0 ? R.drawable.ic_applause_clicked : R.drawable.ic_applause_default);
    }

    /**
     * Maps imageLayout to a per-item showType and a column count, builds one item per URL, and
     * binds the items to the RecyclerView's adapter. The adapter is created on the first call.
     * thumbUrls is read at the same index as imageUrls, so it needs at least as many entries. The
     * adapter is returned to the caller.
     */
    public static MultiImageAdapter setupImageGrid(final RecyclerView recyclerView, final ImageClickListener imageListener, final List<String> imageUrls, List<String> thumbUrls, ImageLayout imageLayout, final int position) {
        recyclerView.setVisibility(View.VISIBLE);
        int showType = 3;
        int spanCount = 2;
        // The mapping, as showType/columns: one vertical 2/1, one horizontal 1/1, one square 7/1,
        // two 3/2, three 4/3, four 5/2, more 6/2. Any other value, null included, falls into the
        // final else and matches the square case. For example, THREE_IMAGE lays items out three
        // per row, each with showType 4.
        if (imageLayout == ImageLayout.ONE_VERTICAL_IMAGE) {
            showType = 2;
            spanCount = 1;
        } else if (imageLayout == ImageLayout.ONE_HORIZONTAL_IMAGE) {
            showType = 1;
            spanCount = 1;
        } else if (imageLayout == ImageLayout.ONE_SQUARE_IMAGE) {
            showType = 7;
            spanCount = 1;
        } else if (imageLayout == ImageLayout.TWO_IMAGE) {
            showType = 3;
            spanCount = 2;
        } else if (imageLayout == ImageLayout.THREE_IMAGE) {
            showType = 4;
            spanCount = 3;
        } else if (imageLayout == ImageLayout.FOUR_IMAGE) {
            showType = 5;
            spanCount = 2;
        } else if (imageLayout == ImageLayout.MORE_IMAGES) {
            showType = 6;
            spanCount = 2;
        } else {
            showType = 7;
            spanCount = 1;
        }

        List<MultiImageItem> mImageList = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            String img = imageUrls.get(i);
            MultiImageItem mMultiImageItem = new MultiImageItem(img);
            mMultiImageItem.setShowType(showType);
            mMultiImageItem.setThumbUrl(thumbUrls.get(i));
            mImageList.add(mMultiImageItem);
        }
        // The layout manager is replaced on every call, so the column count follows the current
        // layout even when the adapter below is reused.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(recyclerView.getContext(),
                spanCount, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The cast means any adapter already set on this view must be a MultiImageAdapter.
        MultiImageAdapter mImageDuoAdapter = (MultiImageAdapter) recyclerView.getAdapter();
        // The span count is set on every call, so a reused adapter matches this layout. The
        // decoration is added only here, so rebinding does not stack spacing.
        if (null == recyclerView.getAdapter()) {
            mImageDuoAdapter = new MultiImageAdapter();
            recyclerView.setAdapter(mImageDuoAdapter);
            recyclerView.addItemDecoration(new GridItemDecoration(recyclerView.getContext()));
        }
        mImageDuoAdapter.setSpanCount(spanCount);

        mImageDuoAdapter.setImageItems(mImageList);

        // Both listeners are set again on every call and replace those from an earlier bind, so
        // clicks report this call's imageUrls and position. The child-click position is the tapped
        // image's index within the grid.
        mImageDuoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (imageListener != null)
                    imageListener.onImageClick(position, imageUrls, recyclerView);
            }
        });
        // The adapter's index is not passed on. onItemClick receives the position argument given
        // to setupImageGrid.
        mImageDuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                if (imageListener != null)
                    imageListener.onItemClick(position);
            }
        });
        return mImageDuoAdapter;
    }

    /**
     * Expects a comment like prefix<user data-id="42">Bob</user>:hi. That gives beginPart
     * "prefix", id "42", name "Bob" and content "hi". The content is all text after the first
     * colon and may be empty. A colon in the prefix shifts every part.
     */
    public static void setCommentText(TextView commentText, String comment, PaoPaoCommentAdapter.CommentActionListener listener) {
        // Cleared first because both branches append. Without this, a rebound TextView would keep
        // the previous comment's text in front.
        commentText.setText("");
        if (comment.contains("<user data-id=")) {
            // Splitting on the double quote puts the data-id value at index 1, as long as no quote
            // appears before the attribute.
            final String[] idParts = comment.split("\"");
            String[] mParts = comment.split(">");
            // mParts[1] is the text after the first '>', which is the name followed by its closing
            // tag. Cutting it at '<' leaves only the name.
            String[] endTagParts = mParts[1].split("<");
            // The limit of 2 keeps any later colons inside the content. The comment needs at least
            // one colon, because index 1 is read below.
            String[] colonParts = comment.split(":", 2);
            String beginPart = comment.split("<")[0];
            // 1. 第一部分评论人信息， 不能点击
            SpannableString useridItem = new SpannableString(beginPart);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    commentText.getContext().getResources().getColor(R.color.mainTextColor));
            useridItem.setSpan(foregroundColorSpan, 0, beginPart.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentText.append(useridItem);

            // 2. 中间部分回复人姓名，可以点击，进行跳转
            String usernameText = endTagParts[0] + " : ";
            SpannableString usernameItem = new SpannableString(usernameText);
            ForegroundColorSpan uAndCTextColor = new ForegroundColorSpan(
                    commentText.getContext().getResources().getColor(R.color.userNameTextColor));
            usernameItem.setSpan(uAndCTextColor, 0, usernameText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // A click hands the id from idParts[1] to the listener. With a null listener, the tap
            // does nothing.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onUserClick(idParts[1]);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Removes the underline and reapplies the name colour after the default link
                    // styling, so the name does not look like a standard link.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(commentText.getContext().getResources().getColor(R.color.userNameTextColor));
                }
            };
            // The clickable span covers the whole name text, including " : ", so the separator is
            // tappable too.
            usernameItem.setSpan(clickableSpan, 0, usernameItem.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            commentText.append(usernameItem);
            // 3. 后一部分评论信息，不能点击
            String contentText = colonParts[1];
            SpannableString contentItem = new SpannableString(contentText);
            ForegroundColorSpan contentTextColor = new ForegroundColorSpan(
                    commentText.getContext().getResources().getColor(R.color.mainTextColor));
            contentItem.setSpan(contentTextColor, 0, contentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentText.append(contentItem);

        } else {
            // Without the tag, the whole comment is shown in the main colour and nothing in it is
            // clickable.
            SpannableString spannableItem = new SpannableString(comment);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    commentText.getContext().getResources().getColor(R.color.mainTextColor));
            spannableItem.setSpan(foregroundColorSpan, 0, comment.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentText.append(spannableItem);
        }

        // ClickableSpan only receives taps with this movement method. It is set in both branches.
        commentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Gives every grid item a top and right inset of 3dp, converted to pixels once when the
     * decoration is built. The left and bottom insets stay zero.
     */
    public static class GridItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public GridItemDecoration(Context context) {
            spacing = DensityUtil.dp2px(context, 3);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, spacing, spacing, 0);
        }
    }
}
