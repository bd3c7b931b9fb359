/*
 * Full-screen popup with a transparent background that inflates a given layout; tapping the root
 * view or tv_cancel calls dismissWithAnimation, which plays pop_exit_anim on layout_content and
 * dismisses when it ends. animateView plays an animation on any child and makes the root clickable
 * again once it finishes, since dismissal turns root clicks off while the exit animation runs.
 * initReport attaches one shared listener to whichever of four report views the layout contains.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.solritro.m77.R;

public class CommonPopupWindow extends PopupWindow {

    public View contentView;

    public CommonPopupWindow(Context context, int layoutID) {
        super(context);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(layoutID, null);
        view.setClickable(false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWithAnimation();
            }
        });
        // contentView must be set before initClickListeners runs, because getView looks views up
        // through this field.
        contentView = view;
        initClickListeners();
        this.setContentView(view);
        this.setAnimationStyle(R.style.CommonPopupWindowTheme);
    }

    public <T extends View> T getView(int viewId) {
        return contentView.findViewById(viewId);
    }

    public final void initClickListeners() {
        View tv_cancel = getView(R.id.tv_cancel);
        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissWithAnimation();
                }
            });
        }
        // An empty click listener makes the content area consume its own taps, so touching inside
        // it does not reach the root view's dismiss handler.
        View seletor_layout = getView(R.id.layout_content);
        if (seletor_layout != null) {
            seletor_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        // With clipping off the window may extend past the screen edges.
        this.setClippingEnabled(false);
    }

    public void initReport(View.OnClickListener onClickListener) {
        // Views missing from the inflated layout are skipped, so a layout may contain any subset
        // of these four.
        int[] viewIds = {R.id.tv_trash_adv, R.id.tv_invalid_msg, R.id.tv_yellow, R.id.tv_other};
        for (int i = 0; i < viewIds.length; i++) {
            View report = contentView.findViewById(viewIds[i]);
            if (report != null) {
                report.setOnClickListener(onClickListener);
            }
        }
    }

    public void animateView(int viewId, int animResId) {
        View view = getView(viewId);
        // Clearing first stops any animation still running on the view before the new one starts.
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(getContentView().getContext(), animResId);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                contentView.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    public void showCenter(View parent) {
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(null);
    }


    public void dismissWithAnimation(Runnable onDismiss) {
        // Root clicks stay disabled during the exit animation so taps on the root cannot restart
        // it; animateView turns them back on.
        contentView.setClickable(false);
        Animation animation = AnimationUtils.loadAnimation(getContentView().getContext(), R.anim.pop_exit_anim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The window closes only after the exit animation ends, and the optional callback
                // runs after that.
                dismiss();
                if (onDismiss != null) {
                    onDismiss.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        View content = getView(R.id.layout_content);
        if (content != null) {
            content.startAnimation(animation);
        } else {
            // Layouts without layout_content have nothing to animate, so the window closes at
            // once.
            dismiss();
        }
    }

}
