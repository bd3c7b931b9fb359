// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView), which no registry
// here serves: a picker panel shown at the bottom of the activity over a dimmed backdrop, with a
// "取消" (cancel) and a "确定" (confirm) button above the wheels; confirm hands the picked value to
// the builder's listener, and either button, or a tap on the backdrop, closes it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {
    protected final Context context;
    protected PickerOptions mPickerOptions;
    protected TextView btnSubmit;
    private FrameLayout rootView;
    private boolean showing;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** Puts the wheels under the button bar. */
    protected void setContentView(View wheels) {
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView btnCancel = new TextView(context);
        btnCancel.setText("取消");
        btnCancel.setPadding(padding, padding, padding, padding);
        btnCancel.setOnClickListener(v -> dismiss());
        btnSubmit = new TextView(context);
        btnSubmit.setText("确定");
        btnSubmit.setPadding(padding, padding, padding, padding);
        btnSubmit.setGravity(Gravity.END);
        btnSubmit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(btnCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnSubmit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(bar);
        panel.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        rootView.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Hands the picked value to the listener (on confirm). */
    protected void returnData() {
    }

    public void show() {
        if (showing) {
            return;
        }
        Activity activity = activityOf(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    protected void dismiss() {
        if (!showing) {
            return;
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        showing = false;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("A picker needs an activity context");
        }
        return (Activity) context;
    }
}
