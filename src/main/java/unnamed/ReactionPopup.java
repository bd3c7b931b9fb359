/*
 * Shows a full-screen reaction picker over an activity and turns touch gestures into a chosen
 * reaction. show records the anchor, listener and data and routes the activity's intercepted
 * touches to handleTouch. Once content is measured, positionPopup places it and starts the spring
 * entrance. Each touch runs findReactionAt, which hit-tests and sets selectedIndex, then
 * updateSelection, which animates icon sizes and background height. A release commits through
 * commitReaction or closes, and dismiss waits for any running selection animation before hide
 * fades out and removes the views.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.blankj.utilcode.util.BarUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.model.WvException;
import com.solritro.m77.util.ViewUtil;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.LinkedList;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Full-screen overlay added to the activity's content FrameLayout. Order of use: inflate, show,
 * attachAfterLayout (which positions and animates in), then dismiss, hide and removeFromParent 300
 * ms later.
 */
public class ReactionPopup {

    /**
     * Used both as the length of each selection AnimatorSet and as the delay in runAfterAnimation
     * and commitReaction; static, so a change affects every instance.
     */
    public static int animationDuration = 200;
    /**
     * 弹出动画结束后为 true，此后才处理触摸事件
     */
    public boolean ready;
    /**
     * Set on a decisive release outside hold mode, after which handleTouch drops every event;
     * attachAfterLayout resets it.
     */
    public boolean handled;

    /**
     * Called on release and commit without a null check, so show must run before touch events can
     * reach ACTION_UP.
     */
    public ReactionClickHandler.ReactionClickListener listener;
    public ReactionInfo reactionData;
    /**
     * True from show; while set, a release on empty content space with nothing selected clears the
     * highlight and turns hold mode off instead of closing, so the next release decides.
     */
    public boolean holdMode;

    /**
     * Indices 0 to 4 match reactionViewIds and reactionTextIds; CANCEL and $UNKNOWN have no view,
     * and the hit-test loop only covers reactionViewIds.length (5) entries, so it never picks them
     * by index.
     */
    public static final ReactionType2[] reactionTypes = new ReactionType2[]{ReactionType2.CLAP, ReactionType2.LAUGH, ReactionType2
            .SURPRISED, ReactionType2.CRY, ReactionType2.ANGRY, ReactionType2.CANCEL, ReactionType2.$UNKNOWN};
    /**
     * Same order as reactionTypes and reactionTextIds; all three arrays are indexed by
     * selectedIndex.
     */
    public static final int [] reactionViewIds = new int []{R.id.ivUserReactionClap, R.id.ivUserReactionLaugh, R.id
            .ivUserReactionSurprised, R.id.ivUserReactionCry, R.id.ivUserReactionAngry};
    public static final int [] reactionTextIds = new int []{R.id.tvUserReactionClap, R.id.tvUserReactionLaugh, R.id
            .tvUserReactionSurprised, R.id.tvUserReactionCry, R.id.tvUserReactionAngry};

    /**
     * selectedIndex as last rendered by updateSelection; commitReaction compares against it to
     * decide whether the chosen icon still has to be shown enlarged before closing.
     */
    public int lastSelectedIndex;

    public View rootView;
    public View contentView;
    /**
     * 手指当前所在表情的下标，-1 表示没有
     */
    public int selectedIndex;
    /**
     * Index that updateSelection last rendered; when it equals selectedIndex there is nothing to
     * animate.
     */
    public int previousIndex;
    public ImageView cancelButton;
    public View reactionsContainer;
    public View reactionsBackground;

    /**
     * In pixels from inflate: 32dp for icons when another one is selected, 42dp when none is, 60dp
     * for the selected icon.
     */
    public int normalIconSize;
    public int idleIconSize;
    public int selectedIconSize;
    /**
     * Background height animates to containerHeight (56dp) when nothing is selected and to
     * backgroundHeight (46dp) when an icon is.
     */
    public int containerHeight;
    public int backgroundHeight;
    /**
     * Static, so every instance shares the value last written by inflate: 40dp plus the status
     * bar height.
     */
    public static int topBoundary;

    /**
     * Set by hide; afterwards handleTouch ignores input and dismiss does nothing.
     */
    public boolean dismissing;

    /**
     * The single selection animation in flight; updateSelection and runAfterAnimation check
     * whether it is still running.
     */
    public AnimatorSet animatorSet;
    /**
     * Weak, so the popup does not keep the anchor alive; every use checks for a cleared reference.
     */
    public WeakReference<View> anchorRef;

    /**
     * Minimum milliseconds between two feedback plays while the finger stays on the cancel button.
     */
    private static final long DT_CANCEL = 500L;
    /**
     * 0 means feedback has not yet played for the cancel button, so the first hover always plays
     * it.
     */
    public long lastCancelTime;

    /**
     * Detects an attached popup by looking up its layout id in the activity; the context must be
     * an Activity or the cast throws.
     */
    public static boolean isPresent(Context context) {
        Activity activity = (Activity) context;
        return activity.findViewById(R.id.layoutUserReactionSelectViews) != null;
    }

    /**
     * Chooses which edge, if any, positionPopup pins the content and cancel button to.
     */
    public enum HorizontalAlign {
        /**
         * 左
         */
        LEFT,
        /**
         * 中
         */
        CENTER,
        /**
         * 右
         */
        RIGHT
    }

    /**
     * Picks the fixed dp correction positionPopup applies to the computed top.
     */
    public enum VerticalAnchor {
        /**
         * 首页
         */
        HOME,
        /**
         * 首页某些条目，中心位置
         */
        HOME_CENTER,
        /**
         * 话题首页，动态，中心位置
         */
        TOPIC_CENTER,
        /**
         * 话题首页，动态，右边居中
         */
        TOPIC_CENTER_RIGHT,
        /**
         * 评论区
         */
        COMMENT,
        /**
         * 评论区，动态
         */
        TOPIC_COMMENT
    }


    public ReactionPopup() {
    }

    /**
     * Needs an Activity whose android.R.id.content is a FrameLayout; otherwise it returns early
     * and rootView and the other views stay unset.
     */
    public void inflate(Context context) {
        // get root view
        View androidContent = null;
        if (context instanceof Activity) {
            androidContent = ((Activity) context).findViewById(android.R.id.content);
        }
        if (androidContent == null || !(androidContent instanceof FrameLayout)) {
            return;
        }

        // MATCH_PARENT in both directions makes the overlay cover the whole content area, so
        // touches anywhere reach it.
        FrameLayout.LayoutParams contentViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        contentViewParams.gravity = Gravity.START;
        // init root view
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_user_reaction_selection, null);
        rootView.setLayoutParams(contentViewParams);

        ((FrameLayout) androidContent).addView(rootView);

        // Written to the static field, so every instance uses the value from the most recent
        // inflate.
        topBoundary = AutoSizeUtils.dp2px(context, 40) + BarUtils.getStatusBarHeight();
        normalIconSize = AutoSizeUtils.dp2px(context, 32);
        idleIconSize = AutoSizeUtils.dp2px(context, 42);
        selectedIconSize = AutoSizeUtils.dp2px(context, 60);
        containerHeight = AutoSizeUtils.dp2px(context, 56);
        backgroundHeight = AutoSizeUtils.dp2px(context, 46);
        // -1 means no icon is selected; ready stays false until the entrance spring finishes.
        selectedIndex = -1;
        previousIndex = -1;
        ready = false;
        contentView = rootView.findViewById(R.id.layoutUserReactionContent);
        reactionsContainer = rootView.findViewById(R.id.layoutUserReactions);
        cancelButton = rootView.findViewById(R.id.ivUserReactionCancel);
        reactionsBackground = rootView.findViewById(R.id.layoutUserReactionsBg);

        // dismiss popup when background area pressed
        rootView.setOnClickListener((v) -> dismiss());
        // Index -1 makes commitReaction dismiss straight away instead of first animating a
        // selection.
        cancelButton.setOnClickListener((v) -> commitReaction(ReactionType2.CANCEL, -1));
        // Every touch on the overlay goes to handleTouch and is consumed.
        rootView.setOnTouchListener((view, motionEvent) -> {
            handleTouch(motionEvent);
            return true;
        });
    }

    /**
     * Content starts 300px low and transparent, springs up to 0 with stiffness 1500 and damping
     * 0.75, and fades in over 200ms. ready becomes true only when the spring ends, so input during
     * the entrance is ignored.
     */
    public final void playEnterAnimation() {
        contentView.setTranslationY(300);
        contentView.setAlpha(0f);
        SpringAnimation springAnimation = new SpringAnimation(contentView, DynamicAnimation.TRANSLATION_Y, 0);
        springAnimation.getSpring().setStiffness(1500);
        springAnimation.getSpring().setDampingRatio(0.75f);
        ValueAnimator bgAlpha = ObjectAnimator.ofFloat(0f, 1f);
        bgAlpha.setDuration(200);
        bgAlpha.addUpdateListener((value) -> contentView.setAlpha((float) value.getAnimatedValue()));


        springAnimation.start();
        bgAlpha.start();

        springAnimation.addEndListener((dynamicAnimation, canceled, value, velocity) -> ready = true);
    }




    /**
     * Static bridge used from the layout listener to reach positionPopup.
     */
    public static void positionAt(ReactionPopup p, View view, HorizontalAlign h, int height, VerticalAnchor v) {
        p.positionPopup(view, h, height, v);
    }

    /**
     * Clears handled for the new session and waits for contentView's next global layout so its
     * measured height is known before positioning.
     */
    public void attachAfterLayout(View anchorView, HorizontalAlign h, VerticalAnchor v) {
        handled = false;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = ReactionPopup.getContentView(ReactionPopup.this).getViewTreeObserver();


                // Removed first so the layout pass triggered by the new layout params does not
                // position the popup again.
                obs.removeOnGlobalLayoutListener(this);
                int height = ReactionPopup.getContentView(ReactionPopup.this).getMeasuredHeight();
                positionAt(ReactionPopup.this, anchorView, h, height, v);
            }
        });
    }

    /**
     * position popup window verticallly and horizontally
     *
     * @param anchorView
     */
    public final void positionPopup(View anchorView, HorizontalAlign horize, int height, VerticalAnchor vertical) {
            // adjust position according to anchor view's location
            final int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            final int anchorViewTop = location[1];
            final int anchorHeight = anchorView.getMeasuredHeight();
            // Default placement above the anchor, with the popup bottom 27.5dp below the anchor's
            // centre. Example at 3x density (55dp = 165px): anchor top 800, anchor height 100,
            // popup height 300 gives 800 - 300 + 132 = 632, so the bottom is at 932.
            int popupTop = anchorViewTop - height + (AutoSizeUtils.dp2px(anchorView.getContext(), 55) +
                    anchorHeight) / 2;
            // Compares the top the popup would have without the half-offset against topBoundary;
            // if it would be too high, the popup opens below instead.
            boolean previous = anchorViewTop - height < topBoundary;
            if (previous) {
                // 由于界面在顶部，显示的太靠上则显示到下面
                popupTop = anchorViewTop + anchorHeight/2 - AutoSizeUtils.dp2px(anchorView.getContext(), 55)/2;

                // Flipped layout stacks the cancel button at the top with the reactions row below
                // it, instead of the order in the layout file.
                RelativeLayout.LayoutParams cancelLayoutParams = (RelativeLayout.LayoutParams) cancelButton.getLayoutParams();
                cancelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                cancelLayoutParams.topMargin = 0;
                cancelLayoutParams.bottomMargin = 0;
                cancelLayoutParams.removeRule(RelativeLayout.BELOW);
                cancelButton.setLayoutParams(cancelLayoutParams);

                RelativeLayout.LayoutParams reactionsContainerParams = (RelativeLayout.LayoutParams) reactionsContainer.getLayoutParams();
                reactionsContainerParams.topMargin = 0;
                reactionsContainerParams.addRule(RelativeLayout.BELOW, cancelButton.getId());
                reactionsContainer.setLayoutParams(reactionsContainerParams);
            }
            // Per-screen dp corrections; HOME leaves popupTop as computed.
            switch (vertical) {
                case HOME_CENTER: {
                    if (previous) {
                        popupTop -= AutoSizeUtils.dp2px(anchorView.getContext(), 3);
                    } else {
                        popupTop += AutoSizeUtils.dp2px(anchorView.getContext(), 2);
                    }
                    break;
                }
                case COMMENT: {
                    if (previous) {
                        popupTop -= AutoSizeUtils.dp2px(anchorView.getContext(), 55) / 2;
                        popupTop -= AutoSizeUtils.dp2px(anchorView.getContext(), 7);
                    } else {
                        popupTop -= AutoSizeUtils.dp2px(anchorView.getContext(), 55) / 2;
                    }
                    break;
                }
                case TOPIC_CENTER: {
                    if (previous) {
                        popupTop -= AutoSizeUtils.dp2px(anchorView.getContext(), 55) / 2;
                        popupTop -= AutoSizeUtils.dp2px(anchorView.getContext(), 6);
                    } else {
                        popupTop -= AutoSizeUtils.dp2px(anchorView.getContext(), 55) / 2;
                        popupTop += AutoSizeUtils.dp2px(anchorView.getContext(), 1);
                    }
                    break;
                }

                case TOPIC_CENTER_RIGHT: {
                    popupTop -= AutoSizeUtils.dp2px(anchorView.getContext(), 55) / 2;
                    popupTop += AutoSizeUtils.dp2px(anchorView.getContext(), 5);
                    break;
                }
                case TOPIC_COMMENT: {
                    popupTop -= AutoSizeUtils.dp2px(anchorView.getContext(), 55) / 2;
                    popupTop -= AutoSizeUtils.dp2px(anchorView.getContext(), 5);
                    break;
                }
                case HOME: {
                    break;
                }
            }

            // LEFT and RIGHT pin the content 16dp from that side and the cancel button 106dp from
            // it; CENTER only centres the content and keeps the cancel button's layout-file rules.
            switch (horize) {
                case LEFT: {
                    final int leftMargin = AutoSizeUtils.dp2px(anchorView.getContext(), 16);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                    lp.topMargin = popupTop;
                    lp.leftMargin = leftMargin;
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    contentView.setLayoutParams(lp);

                    RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) cancelButton.getLayoutParams();
                    lp1.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    lp1.leftMargin = AutoSizeUtils.dp2px(anchorView.getContext(), 106);
                    cancelButton.setLayoutParams(lp1);
                    break;
                }
                case RIGHT: {
                    final int rightMargin = AutoSizeUtils.dp2px(anchorView.getContext(), 16);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                    lp.topMargin = popupTop;
                    lp.rightMargin = rightMargin;
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    contentView.setLayoutParams(lp);

                    RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) cancelButton.getLayoutParams();
                    lp1.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    lp1.addRule(RelativeLayout.ALIGN_END, R.id.layoutUserReactions);
                    lp1.rightMargin = AutoSizeUtils.dp2px(anchorView.getContext(), 106);
                    cancelButton.setLayoutParams(lp1);
                    break;
                }
                case CENTER: {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                    lp.topMargin = popupTop;
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    contentView.setLayoutParams(lp);
                    break;
                }
            }

        // Runs after the margins are set, so the spring rises to the final position.
        playEnterAnimation();
    }

    public static View getContentView(ReactionPopup view) {
        return view.contentView;
    }

    /**
     * Removes the root view added by {@link #inflate(Context)} from its parent.
     */
    public void removeFromParent() {
        // Clearing rootView makes a second call do nothing; the parent is assumed to be the
        // FrameLayout from inflate.
        if (rootView != null) {
            ((FrameLayout) rootView.getParent()).removeView(rootView);
            rootView = null;
        }
    }

    /**
     * Skips while an animation runs; previousIndex is not updated then, so a later call, such as
     * the next touch event, still animates the change.
     */
    public final void updateSelection() {
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }

        if (previousIndex == selectedIndex) {
            return;
        }


        lastSelectedIndex = selectedIndex;
        Collection<Animator> animators = new LinkedList<>();
        for (int i = 0, size = reactionViewIds.length; i < size; i++) {
            View icon = rootView.findViewById(reactionViewIds[i]);
            View text = rootView.findViewById(reactionTextIds[i]);
            int size1;
            if (selectedIndex == i) {
                if (previousIndex != selectedIndex) {
                    SelectionFeedback.play();
                }
                text.setVisibility(View.VISIBLE);
                size1 = selectedIconSize;
            } else {
                text.setVisibility(View.INVISIBLE);
                // With nothing selected every icon grows to idle size, otherwise the others shrink
                // to normal size.
                size1 = selectedIndex == -1 ? idleIconSize : normalIconSize;
            }

            // All size animations collect in one list so they play together in one AnimatorSet
            // below.
            AnimationHelper.animateSize(icon, size1, animators);
        }
        // Clamps the current height into [backgroundHeight, containerHeight] for the start value;
        // for example a WRAP_CONTENT height of -2 starts at 46dp.
        int fromBgHeight = ((RelativeLayout.LayoutParams) reactionsBackground.getLayoutParams()).height;
        if (fromBgHeight > containerHeight) {
            fromBgHeight = containerHeight;
        } else if (fromBgHeight < backgroundHeight) {
            fromBgHeight = backgroundHeight;
        }
        int toBgHeight = selectedIndex == -1 ? containerHeight : backgroundHeight;
        AnimationHelper.animateHeight(reactionsBackground, fromBgHeight, toBgHeight, animators);

        // Recorded even when no animator was produced, so the same index is not processed twice.
        previousIndex = selectedIndex;
        if (!animators.isEmpty()) {
            AnimationHelper.cancel(animatorSet);
            animatorSet = new AnimatorSet();
            animatorSet.setDuration(animationDuration);
            animatorSet.playTogether(animators);
            animatorSet.start();
        }
    }

    /**
     * handle pointer event
     * @param e touch event
     */
    public final void handleTouch(MotionEvent e) {
        // enter animation not finished yet
        if (!ready) {
            return;
        }
        // currently in dismissing animation
        if (dismissing) {
            return;
        }

        // ignore further events once a selection has been handled
        if (handled) {
            return;
        }

        // Runs for every action, including moves, and updates the highlight, so ACTION_MOVE needs
        // no further work.
        ReactionType2 reaction = findReactionAt(e);

        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP: {
                // Anchor is gone: report it to crash reporting, tell the listener the selection
                // was dismissed, and close.
                if (anchorRef == null || anchorRef.get() == null) {
                    CrashReport.postCatchedException(new WvException("mAnchor.get() == null"));
                    listener.onSelectionDismissed(anchorRef != null ? anchorRef.get() : null, reactionData);
                    dismiss();
                    return;
                }
                // Release on an icon or the cancel button commits it; outside hold mode handled
                // also blocks any later events.
                if (reaction != ReactionType2.$UNKNOWN) {
                    // not in "holding" mode
                    if (!holdMode) {
                        handled = true;
                    }

                    commitReaction(reaction, selectedIndex);
                } else {
                    // Release away from icons: the result depends on whether the finger is within
                    // the content's vertical band and whether an icon is still highlighted.
                    boolean holdForContent = ViewUtil.isTouchWithinViewVertical(contentView, e);
                    if (!holdMode) {
                        handled = true;

                        if (!holdForContent) {
                            listener.onSelectionDismissed(anchorRef.get(), reactionData);
                            dismiss();
                        } else if (previousIndex > -1) {
                            // Example: finger slid from Laugh (index 1) into the background gap,
                            // where selectedIndex stays 1, then lifted; LAUGH is committed.
                            commitReaction(reactionTypes[previousIndex], previousIndex);
                        } else {
                            listener.onSelectionDismissed(anchorRef.get(), reactionData);
                            dismiss();
                        }
                    } else {
                        if (!holdForContent) {
                            listener.onSelectionDismissed(anchorRef.get(), reactionData);
                            dismiss();
                        } else if (previousIndex > -1) {
                            commitReaction(reactionTypes[previousIndex], previousIndex);
                        } else {
                            // Hold mode with nothing highlighted keeps the popup open, resets the
                            // icons once any animation ends, and leaves hold mode.
                            selectedIndex = -1;
                            runAfterAnimation(ReactionPopup.this::updateSelection);
                            holdMode = false;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture closes the popup without notifying the listener.
                dismiss();
                break;
            }
        }
    }

    /**
     * Hit-tests the event and, as a side effect, sets selectedIndex and refreshes the highlight;
     * returns $UNKNOWN when no icon or cancel button was hit.
     */
    public ReactionType2 findReactionAt(MotionEvent event) {
        int size = reactionViewIds.length;
        ReactionType2 reaction = ReactionType2.$UNKNOWN;

        if (ViewUtil.isTouchInsideView(reactionsContainer, event)) {
            boolean hasMatch = false;
            for (int i = 0; i < size; i++) {
                View reactionIcon = rootView.findViewById(reactionViewIds[i]);
                if (ViewUtil.isTouchInsideView(reactionIcon, event)) {
                    reaction = reactionTypes[i];
                    hasMatch = true;
                    selectedIndex = i;
                    break;
                }
            }

            // A gap between icons inside the background keeps the current selection; outside the
            // background but inside the container clears it.
            if (!hasMatch) {
                if (!ViewUtil.isTouchInsideView(reactionsBackground, event)) {
                    selectedIndex = -1;
                }
            }

        } else {
            selectedIndex = -1;
            // check on cancel button
            if (ViewUtil.isTouchInsideView(cancelButton, event)) {
                reaction = ReactionType2.CANCEL;
                // only trigger feedback again after DT_CANCEL or when the selection changed
                if (lastCancelTime == 0 || System.currentTimeMillis() - lastCancelTime > DT_CANCEL || selectedIndex !=
                        previousIndex) {
                    SelectionFeedback.play();
                    lastCancelTime = System.currentTimeMillis();
                }
            }
        }

        updateSelection();

        return reaction;
    }

    /**
     * Dismiss popup once the running selection animation has finished
     */
    public void dismiss() {
        // Defers hide until the running selection animation ends, via runAfterAnimation.
        if (dismissing) {
            return;
        }
        runAfterAnimation(this::hide);
    }

    /**
     * Clears the anchor's showing flag and the activity's touch interceptor, then fades and slides
     * the content out over 300ms and removes the overlay afterwards.
     */
    public final void hide() {
        if (anchorRef != null && anchorRef.get() != null) {
            ReactionBinder.setPopupShowing(anchorRef.get(), false);

            ((BaseActivity) anchorRef.get().getContext()).setInterceptTouchEventListener(null);
        } else if (anchorRef != null && rootView != null && rootView.getContext() instanceof BaseActivity) {
            ((BaseActivity) rootView.getContext()).setInterceptTouchEventListener(null);
        }

        // Set before the exit animations so touches and further dismiss calls are ignored while
        // they play.
        dismissing = true;
        contentView.setAlpha(1);
        final ValueAnimator bgAlpha = ObjectAnimator.ofFloat(1f, 0f);
        bgAlpha.addUpdateListener((value) -> contentView.setAlpha((float) value.getAnimatedValue()));
        final ObjectAnimator slideDown = ObjectAnimator.ofFloat(contentView, "TranslationY", 0, 300);
        bgAlpha.setDuration(300);
        bgAlpha.start();
        slideDown.setDuration(300);
        slideDown.start();

        // Delay equals the 300ms exit animations, so the views are removed once they finish.
        rootView.postDelayed(this::removeFromParent, 300);
    }

    /**
     * show popup window
     * @param anchorView view usually clickable when this popup will be shown
     * @param callback see {@link ReactionClickHandler.ReactionClickListener}
     */
    public void show(View anchorView, ReactionClickHandler.ReactionClickListener callback, ReactionInfo reactionData) {
        // Marks the anchor as showing a popup and routes the activity's intercepted touches to
        // handleTouch, so the gesture that opened the popup keeps driving it.
        anchorRef = new WeakReference<>(anchorView);
        ReactionBinder.setPopupShowing(anchorView, true);

        // bind base activity event
        BaseActivity activity = (BaseActivity) anchorView.getContext();
        // On this path the listener and data stay unset.
        if (activity == null) {
            CrashReport.postCatchedException(new WvException("activity == null"));
            return;
        }
        this.reactionData = reactionData;
        this.listener = callback;
        holdMode = true;
        activity.setInterceptTouchEventListener(this::handleTouch);
    }

    /**
     * For a real reaction, first shows the clap count animation on the anchor's layout_clap with
     * the current value plus one, then notifies the listener. With index -1, or an index that is
     * already shown, it dismisses at once; otherwise it redraws the selection and dismisses after
     * animationDuration.
     */
    public final void commitReaction(ReactionType2 reaction, int selectedIndex) {
        if (!ReactionType2.CANCEL.matches(reaction) && !ReactionType2.$UNKNOWN.matches(reaction)) {
            View clapView = anchorRef.get().findViewById(R.id.layout_clap);
            ClapCountAnimator.getInstance().show(clapView, reactionData.getReactionValue() + 1);
        }
        listener.onReactionSelected(anchorRef.get(), reaction, reactionData);
        if (selectedIndex == -1) {
            dismiss();
        } else if (selectedIndex != lastSelectedIndex) {
            // The running set is cancelled and cleared so updateSelection's running check passes
            // and the chosen icon is shown at once.
            AnimationHelper.cancel(animatorSet);
            animatorSet = null;
            updateSelection();
            rootView.postDelayed(ReactionPopup.this::dismiss, animationDuration);
        } else {
            dismiss();
        }
    }

    /**
     * Waits a full animationDuration rather than the time remaining; example: a set started 50ms
     * ago makes fn run 200ms from now, about 50ms after the set ends.
     */
    public final void runAfterAnimation(Runnable fn) {
        if (animatorSet != null && animatorSet.isRunning()) {
            rootView.postDelayed(fn::run, animationDuration);
        } else {
            fn.run();
        }
    }

}
