/*
 * Builds a vertically and horizontally scrollable debug list of a FragmentNode tree. setHierarchy
 * clears the vertical layout, adds back a cached title row with a help toast, and then adds one
 * TextView row per top-level node. A row with children toggles on click: expanding inserts the
 * child rows directly below it through addExpandedItems, and collapsing removes the following rows
 * whose depth tag is at or beyond the child depth. Every row keeps its depth in the R.id.hierarchy
 * tag and each parent row keeps its open flag in R.id.isexpand, so the child order of
 * hierarchyLayout is the only record of the shown tree.
 */
package com.solritro.m77.util.debug;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.solritro.m77.R;

import java.util.List;

import unnamed.FragmentNode;

public class M77DebugHierarchyViewContainer extends ScrollView {
    public Context context;
    /**
     * Holds the title row followed by all item rows. It sits inside a HorizontalScrollView so that
     * wide rows can scroll sideways.
     */
    public LinearLayout hierarchyLayout;
    public int itemHeight;
    public int itemPadding;
    /**
     * Built once by getTitleLayout and then reused by every setHierarchy call.
     */
    public LinearLayout titleLayout;

    public M77DebugHierarchyViewContainer(Context context) {
        super(context);
        initView(context);
    }

    public M77DebugHierarchyViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public M77DebugHierarchyViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors share this method. context must be stored before the dpToPx calls,
     * because dpToPx reads it.
     */
    public final void initView(Context context) {
        this.context = context;
        HorizontalScrollView horizontalScroll_h = new HorizontalScrollView(context);
        this.hierarchyLayout = new LinearLayout(context);
        this.hierarchyLayout.setOrientation(LinearLayout.VERTICAL);
        horizontalScroll_h.addView(this.hierarchyLayout);
        addView(horizontalScroll_h);
        this.itemHeight = dpToPx(50.0f);
        this.itemPadding = dpToPx(16.0f);
    }

    /**
     * Rounds to the nearest pixel. At density 2.0, 50dp gives 100 + 0.5 = 100.5, which the cast
     * turns into 100. At density 2.625, 16dp gives 42.5, which becomes 42.
     */
    public final int dpToPx(float dp) {
        return (int) ((this.context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public void setHierarchy(List<FragmentNode> nodes) {
        // removeAllViews also detaches the cached title, which is why the same view can be added
        // again right after.
        this.hierarchyLayout.removeAllViews();
        LinearLayout title = getTitleLayout();
        this.hierarchyLayout.addView(title);
        if (nodes != null) {
            // A null list leaves only the title row on screen.
            addHierarchyItems(nodes, 0, null);
        }
    }

    private LinearLayout getTitleLayout() {
        if (this.titleLayout != null) {
            return this.titleLayout;
        }
        this.titleLayout = new LinearLayout(this.context);
        this.titleLayout.setPadding(dpToPx(24.0f), dpToPx(24.0f), 0, dpToPx(8.0f));
        this.titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        ViewGroup.LayoutParams titleLlParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.titleLayout.setLayoutParams(titleLlParams);
        TextView title = new TextView(this.context);
        title.setText(R.string.fragmentation_stack_view);
        title.setTextSize(20.0f);
        title.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams tvLlParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvLlParams.gravity = Gravity.CENTER_VERTICAL;
        title.setLayoutParams(tvLlParams);
        this.titleLayout.addView(title);
        ImageView helpImage = new ImageView(this.context);
        helpImage.setImageResource(R.drawable.fragmentation_help);
        LinearLayout.LayoutParams ivLlParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivLlParams.leftMargin = dpToPx(16.0f);
        ivLlParams.gravity = Gravity.CENTER_VERTICAL;
        helpImage.setLayoutParams(ivLlParams);
        this.titleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(M77DebugHierarchyViewContainer.this.context, R.string.fragmentation_stack_help, Toast.LENGTH_LONG).show();
            }
        });
        this.titleLayout.addView(helpImage);
        return this.titleLayout;
    }

    /**
     * parentView must already be a child of hierarchyLayout, because the children are inserted
     * relative to its index. The icon swap happens after the insertion.
     */
    public final void addExpandedItems(List<FragmentNode> nodes, int level, TextView parentView) {
        addHierarchyItems(nodes, level, parentView);
        parentView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fragmentation_ic_expandable, 0, 0, 0);
    }

    public final void addHierarchyItems(List<FragmentNode> nodes, int level, TextView parentView) {
        // The loop runs backwards. Top-level rows are appended, so [A,B,C] shows as C,B,A. Child
        // rows are each inserted right after the parent, so they end up in list order: P,C, then
        // P,B,C, then P,A,B,C.
        for (int i = nodes.size() - 1; i >= 0; i--) {
            FragmentNode node = nodes.get(i);
            final TextView itemView = createItemView(node, level);
            // removeChildItems reads this depth tag when a row collapses.
            itemView.setTag(R.id.hierarchy, Integer.valueOf(level));
            if (node.children == null || node.children.size() <= 0) {
                // A leaf gets no icon and no click handler, only an extra itemPadding on the left.
                // For example, a level-0 leaf at density 2 has 32 + 32 = 64 px of left padding.
                itemView.setPadding(itemView.getPaddingLeft() + this.itemPadding, 0, this.itemPadding, 0);
            } else {
                final int finalCurLv = level + 1;
                itemView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fragmentation_ic_right, 0, 0, 0);
                final List<FragmentNode> list = node.children;
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The first click finds no isexpand tag and falls through to the code
                        // below the if, which marks the row open. Later clicks flip the stored
                        // flag.
                        if (view.getTag(R.id.isexpand) != null) {
                            boolean isExpand = ((Boolean) view.getTag(R.id.isexpand)).booleanValue();
                            if (isExpand) {
                                itemView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fragmentation_ic_right, 0, 0, 0);
                                // This removes only the rows below this node at depth finalCurLv or
                                // deeper, stopping at the next row that is not one of its descendants.
                                M77DebugHierarchyViewContainer.this.removeChildItems(itemView, finalCurLv);
                            } else {
                                M77DebugHierarchyViewContainer.this.addExpandedItems(list, finalCurLv, itemView);
                            }
                            view.setTag(R.id.isexpand, Boolean.valueOf(!isExpand));
                            return;
                        }
                        itemView.setTag(R.id.isexpand, Boolean.valueOf(true));
                        M77DebugHierarchyViewContainer.this.addExpandedItems(list, finalCurLv, itemView);
                    }
                });
            }
            if (parentView == null) {
                this.hierarchyLayout.addView(itemView);
            } else {
                // Each sibling goes directly after the parent, which pushes the siblings inserted
                // earlier further down.
                this.hierarchyLayout.addView(itemView, this.hierarchyLayout.indexOfChild(parentView) + 1);
            }
        }
    }

    private void removeChildItems(View parentView, int level) {
        // Example: collapsing a level-0 row calls this with level 1. It deletes the following rows
        // tagged 1 or 2 and stops at a row tagged 0, or at the untagged title row.
        int index = this.hierarchyLayout.indexOfChild(parentView) + 1;
        while (index < this.hierarchyLayout.getChildCount()) {
            Object tag = this.hierarchyLayout.getChildAt(index).getTag(R.id.hierarchy);
            if (tag == null || ((Integer) tag).intValue() < level) {
                break;
            }
            this.hierarchyLayout.removeViewAt(index);
        }
    }

    public final TextView createItemView(FragmentNode node, int level) {
        TextView itemView = new TextView(this.context);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.itemHeight));
        if (level == 0) {
            itemView.setTextColor(Color.parseColor("#333333"));
            itemView.setTextSize(16.0f);
        }
        itemView.setGravity(Gravity.CENTER_VERTICAL);
        // The left padding grows by 1.5 paddings per level. With itemPadding 32, level 2 gets 32 +
        // 32*2*1.5 = 128 px.
        itemView.setPadding((int) (((double) this.itemPadding) + ((((double) this.itemPadding) * ((double) level)) * 1.5d)), 0, this.itemPadding, 0);
        itemView.setCompoundDrawablePadding(this.itemPadding / 2);
        // The row background is taken from a theme attribute, and the TypedArray is recycled as
        // soon as the drawable has been read.
        TypedArray attrs = this.context.obtainStyledAttributes(new int[]{16843868});
        itemView.setBackgroundDrawable(attrs.getDrawable(0));
        attrs.recycle();
        // When node.added is set, the text "added" is appended with no separator. A null name
        // shows as "null".
        StringBuilder append = new StringBuilder().append((Object) node.name);
        itemView.setText(append.append(node.added ? "added" : "").toString());
        return itemView;
    }
}
