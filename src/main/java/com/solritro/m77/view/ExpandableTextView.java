/*
 * RelativeLayout that limits a child TextView to maxLines and shows a child toggle view only when
 * the text is longer than that. The constructor reads the child ids, maxLines and a toggle
 * strategy from styled attributes. onFinishInflate then looks up the children, so setText and
 * setOnClickListener need inflation to have finished. A change of text, state holder or expanded
 * state sets needsExpandCheck and requests a layout, and onMeasure runs the line-count check once
 * for each such change. ExpandState holds the flag and ExpandToggle draws it on an image button or
 * a text view.
 */
package com.solritro.m77.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solritro.m77.R;

import unnamed.ClickableMovementMethod;
import unnamed.ColorResolver;

public class ExpandableTextView extends RelativeLayout {
    public int contentId;
    public int expandId;
    public View expandView;
    public OnClickListener expandClickListener;
    /**
     * Set by whatever can change how the lines fit and cleared by onMeasure, so the double measure
     * pass runs once per change.
     */
    public boolean needsExpandCheck;
    public int maxLines;
    public ExpandState stateHolder;
    public TextView textView;
    public ExpandToggle toggle;

    public interface ExpandState {
        boolean isExpanded();

        void setExpanded(boolean expand);
    }

    public interface ExpandToggle {
        void applyExpanded(boolean expanded);

        void setView(View view);
    }

    public static class DefaultExpandState implements ExpandState {
        public boolean expanded;

        public DefaultExpandState() {
        }

        @Override
        public boolean isExpanded() {
            return this.expanded;
        }

        @Override
        public void setExpanded(boolean expand) {
            this.expanded = expand;
        }
    }

    public static class ImageExpandToggle implements ExpandToggle {
        public final Drawable collapseIcon;
        public final Drawable expandIcon;
        public ImageButton imageButton;

        public ImageExpandToggle(Drawable expandIcon, Drawable collapseIcon) {
            this.expandIcon = expandIcon;
            this.collapseIcon = collapseIcon;
        }

        @Override
        public void applyExpanded(boolean expanded) {
            // Shows the collapse icon while expanded and the expand icon while collapsed. setView
            // must have run first so that imageButton is set.
            this.imageButton.setImageDrawable(expanded ? this.collapseIcon : this.expandIcon);
        }

        @Override
        public void setView(View view) {
            this.imageButton = (ImageButton) view;
        }
    }

    public static class TextExpandToggle implements ExpandToggle {
        public final int collapseIcon;
        public final String collapseText;
        public final int expandIcon;
        public final String expandText;
        public TextView textView;

        public TextExpandToggle(String expandText, String collapseText, int expandIcon, int collapseIcon) {
            this.expandText = expandText;
            this.collapseText = collapseText;
            this.expandIcon = expandIcon;
            this.collapseIcon = collapseIcon;
        }

        @Override
        public void applyExpanded(boolean expanded) {
            this.textView.setText(expanded ? this.collapseText : this.expandText);
            // The icon goes in the right-hand compound drawable slot, next to the matching label.
            this.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, expanded ? this.collapseIcon : this.expandIcon, 0);
        }

        @Override
        public void setView(View view) {
            this.textView = (TextView) view;
        }
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.expandClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the held state and forces a new check, so the next measure applies or
                // lifts the line limit.
                ExpandableTextView.this.stateHolder.setExpanded(!ExpandableTextView.this.stateHolder.isExpanded());
                ExpandableTextView.this.needsExpandCheck = true;
                ExpandableTextView.this.requestLayout();
            }
        };
        readAttributes(attrs);
    }

    public final void readAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // When an attribute is absent, the defaults are 8 lines and the two bundled ids.
        this.maxLines = array.getInt(10, 8);
        this.contentId = array.getResourceId(7, R.id.tv_expandable_content);
        this.expandId = array.getResourceId(4, R.id.tv_expand);

        // The toggle reads its values while the TypedArray is still open, before recycle is
        // called.
        this.toggle = createToggle(getContext(), array);
        this.stateHolder = new DefaultExpandState();
        array.recycle();
    }

    public static Drawable getThemedDrawable(Context context, int resId) {
        // Resolves the drawable against the context's theme through Resources.getDrawable(int,
        // Theme).
        return context.getResources().getDrawable(resId, context.getTheme());
    }

    public final void bindViews() {
        // Both child ids come from attributes, and both children must exist inside this layout.
        this.textView = (TextView) findViewById(this.contentId);
        this.textView.setOnClickListener(null);
        this.textView.setHighlightColor(ColorResolver.getColor(getContext(), 17170445));
        this.textView.setMovementMethod(ClickableMovementMethod.getInstance());
        this.textView.setLongClickable(false);
        this.expandView = findViewById(this.expandId);
        this.expandView.setOnClickListener(this.expandClickListener);
        // setView comes before applyExpanded so the toggle has a view to update.
        this.toggle.setView(this.expandView);
        this.toggle.applyExpanded(this.stateHolder.isExpanded());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    /**
     * Clicks are routed to the content TextView rather than to this container.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.textView.setOnClickListener(l);
    }

    /**
     * The new holder takes effect on the next measure, through needsExpandCheck.
     */
    public void setExpandedStateHolder(ExpandState stateHolder) {
        this.stateHolder = stateHolder;
        this.needsExpandCheck = true;
    }

    public void setText(CharSequence charSequence) {
        this.needsExpandCheck = true;
        this.textView.setText(charSequence);
        // 8 is GONE, used for null or empty text, and 0 is VISIBLE. -2 resets the height to
        // WRAP_CONTENT so a height fixed for earlier text is not kept.
        setVisibility(TextUtils.isEmpty(charSequence) ? 8 : 0);
        getLayoutParams().height = -2;
        requestLayout();
    }

    public CharSequence getText() {
        // Returns an empty string before the views have been bound.
        return this.textView == null ? "" : this.textView.getText();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Skips the check when nothing has changed or this view is GONE.
        if (!this.needsExpandCheck || getVisibility() == 8) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        this.needsExpandCheck = false;
        // The first pass hides the toggle and lifts the line limit, so getLineCount reports the
        // full text.
        this.expandView.setVisibility(View.GONE);
        this.textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With maxLines 8, text of 6 lines returns here with the toggle still hidden, while text
        // of 12 lines goes on to the second pass.
        if (this.textView.getLineCount() <= this.maxLines) {
            return;
        }
        this.toggle.applyExpanded(this.stateHolder.isExpanded());
        if (!this.stateHolder.isExpanded()) {
            // When collapsed, the text is clamped to maxLines. When expanded, the line limit stays
            // unlimited.
            this.textView.setMaxLines(this.maxLines);
        }
        this.expandView.setVisibility(View.VISIBLE);
        // The second pass measures again with the toggle visible and the final line limit.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static ExpandToggle createToggle(Context context, TypedArray attrs) {
        // Type 0 builds an image toggle and type 1, the default, builds a text toggle. Any other
        // value throws.
        switch (attrs.getInt(6, 1)) {
            case 0:
                Drawable expandIcon = attrs.getDrawable(8);
                Drawable collapseIcon = attrs.getDrawable(2);
                if (expandIcon == null) {
                    // A missing icon attribute falls back to the bundled expand and collapse
                    // drawables.
                    expandIcon = getThemedDrawable(context, R.drawable.ic_expand_more_black_12dp);
                }
                if (collapseIcon == null) {
                    collapseIcon = getThemedDrawable(context, R.drawable.ic_expand_less_black_12dp);
                }
                return new ImageExpandToggle(expandIcon, collapseIcon);
            case 1:
                String expandString = attrs.getString(8);
                // Missing labels fall back to built-in Chinese strings, and missing icons fall
                // back to the two mipmaps.
                String expandText = expandString == null ? "展开" : expandString;
                int expandDrawable = attrs.getResourceId(9, R.mipmap.ic_expanded);
                String collapseString = attrs.getString(2);
                int collapseDrawable = attrs.getResourceId(3, R.mipmap.ic_collapsed);
                String collapseText = collapseString == null ? "收起" : collapseString;
                return new TextExpandToggle(expandText, collapseText, expandDrawable, collapseDrawable);
            default:
                throw new IllegalStateException("ExpandableTextView_expandToggleType must one of (EXPAND_INDICATOR_IMAGE_BUTTON, EXPAND_INDICATOR_TEXT_VIEW).");
        }
    }
}
