/*
 * Adds a draggable floating button to an activity's content frame; tapping it opens a dialog
 * showing the tree of active fragments. The tree is built recursively: collectFragments starts at
 * the activity's manager, and collectFragment descends through collectChildFragments into each
 * child manager. Each node is labeled with the fragment's class name plus markers for back-stack
 * state and visibility. The dialog's 重载 button forwards to the listener given to
 * setOnClickListener, so that listener has to be set before the button can be pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solritro.m77.R;
import com.solritro.m77.util.debug.M77DebugHierarchyViewContainer;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

public class DebugHierarchyOverlay {
    public FragmentActivity activity;
    public ImageView stackButton;
    /**
     * Kept so that showDialog refuses to open a second dialog while one is still showing.
     */
    public AlertDialog dialog;
    /**
     * Called with a null view from the 重载 button. It stays null until setOnClickListener runs.
     */
    public View.OnClickListener clickListener;

    /**
     * The button is attached during construction, so the activity's content view must already be
     * set. If the content is not a FrameLayout, no button is added and stackButton stays null.
     */
    public DebugHierarchyOverlay(FragmentActivity activity) {
        this.activity = activity;
        addStackButton();
    }

    public static View.OnClickListener getClickListener(DebugHierarchyOverlay overlay) {
        return overlay.clickListener;
    }

    /**
     * The margin is 18dp converted to pixels. The button sits at the end edge, 7 × 18 = 126dp from
     * the top and 18dp from the right, and a quarter of the margin is the drag slop. At density
     * 2.0 the margin is 36px, the top margin 252px and the slop 9px.
     */
    public void addStackButton() {
        View content = activity.findViewById(android.R.id.content);
        if (!(content instanceof FrameLayout)) {
            return;
        }
        FrameLayout contentView = (FrameLayout) content;
        stackButton = new ImageView(activity);
        stackButton.setImageResource(R.drawable.fragmentation_ic_stack);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        int margin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 18,
                activity.getResources().getDisplayMetrics());
        params.topMargin = margin * 7;
        params.rightMargin = margin;
        stackButton.setLayoutParams(params);
        contentView.addView(stackButton);
        // The touch listener returns true for down, move, up and cancel, so taps reach the click
        // listener only through its own performClick call.
        stackButton.setOnTouchListener(new DragTouchListener(stackButton, margin / 4));
        stackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
    }

    /**
     * A fresh hierarchy view is built each time, from the fragment state at that moment. When
     * there are no active fragments, collectFragments returns null and that null is passed to the
     * view.
     */
    public void showDialog() {
        if (dialog != null && dialog.isShowing()) return;
        M77DebugHierarchyViewContainer hierarchyView = new M77DebugHierarchyViewContainer(activity);
        hierarchyView.bindFragmentNodes(collectFragments());
        hierarchyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.b(hierarchyView);
        builder.a("重载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickListener.onClick(null);
            }
        });
        builder.a(android.R.string.cancel, null);
        builder.a(true);
        dialog = builder.a();
        dialog.show();
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Does nothing if no button was ever added.
     */
    public void removeStackButton() {
        if (stackButton != null) {
            FrameLayout viewGroup = (FrameLayout) stackButton.getParent();
            viewGroup.removeView(stackButton);
        }
    }

    /**
     * Returns null rather than an empty list when there are no active fragments. Top-level
     * fragments are visited in list order.
     */
    public final List<FragmentNode> collectFragments() {
        List<FragmentNode> fragments = new ArrayList<>();
        List<Fragment> activeFragments = FragmentUtils.getActiveFragments(
                activity.getSupportFragmentManager());
        if (activeFragments == null || activeFragments.size() < 1) {
            return null;
        }

        for (Fragment f : activeFragments) {
            collectFragment(fragments, f);
        }

        return fragments;
    }

    /**
     * Follows the same null-when-empty rule. It walks the children from last to first, so the last
     * active child becomes the first node, and a null result becomes the child list of a leaf
     * node.
     */
    public final List<FragmentNode> collectChildFragments(Fragment fragment) {
        List<FragmentNode> fragments = new ArrayList<>();
        List<Fragment> activeFragments = FragmentUtils.getActiveFragments(
                fragment.getChildFragmentManager());
        if (activeFragments == null || activeFragments.size() < 1) {
            return null;
        }

        for (int i = activeFragments.size() - 1; i >= 0; -- i) {
            collectFragment(fragments, activeFragments.get(i));
        }

        return fragments;
    }

    /**
     * Scans the back stack of the fragment's own manager for an entry whose name equals the
     * fragment's tag, or where both are null. If the stack is empty, or the scan reaches the last
     * entry without a match, the name gets " *". Example with stack names [a, b]: tag c misses at
     * i=0 and at i=1, and i=1 is the last entry, so " *" is appended. Tag b breaks out at i=1
     * before the suffix check. Visible ISupportFragment instances also get " ☀".
     */
    public final void collectFragment(List<FragmentNode> fragmentList, Fragment f) {
        if (f == null) return;
        int backStackCount = f.getFragmentManager().getBackStackEntryCount();
        CharSequence fragmentName = f.getClass().getSimpleName();
        if (backStackCount == 0) {
            fragmentName = appendSuffix(fragmentName, " *");
        } else {
            int i = 0;
            while(i < backStackCount){
                FragmentManager.BackStackEntry backStackEntryAt = f.getFragmentManager().getBackStackEntryAt(i);
                if (backStackEntryAt.getName() != null && backStackEntryAt.getName().equals(f.getTag())) {
                    break;
                }
                if (backStackEntryAt.getName() == null && f.getTag() == null) {
                    break;
                }
                if (i == backStackCount - 1) {
                    fragmentName = appendSuffix(fragmentName, " *");
                }
                ++ i;
            }
        }

        // Check the visibility of fragment if ISupportFragment
        if (f instanceof ISupportFragment) {
            ISupportFragment supportFragment = (ISupportFragment) f;
            if (supportFragment.isSupportVisible()) {
                fragmentName = appendSuffix(fragmentName, " ☀");
            }
        }

        // This recurses into the child manager, so the depth of the tree follows the depth of
        // fragment nesting.
        FragmentNode fragmentNode = new FragmentNode(fragmentName, collectChildFragments(f));
        fragmentNode.added = f.isAdded();
        fragmentList.add(fragmentNode);
    }

    /**
     * The concatenation converts the CharSequence to a String, so any styling spans on the input
     * are dropped.
     */
    public final CharSequence appendSuffix(CharSequence charSequence, String suffix) {
        return charSequence + suffix;
    }

    /**
     * Moves the button by following raw screen coordinates and turns a touch that stays inside the
     * slop into a click. The moved flag is true while the gesture still counts as a tap. It is set
     * on down and cleared by the first move that leaves the slop square, and after that every move
     * repositions the view.
     */
    public class DragTouchListener implements View.OnTouchListener {
        public float offsetX, offsetY = 0;
        public boolean moved;
        public View view;
        public float downRawX = 0;
        public float downRawY = 0;
        public int touchSlop;

        public DragTouchListener(View view, int touchSlop) {
            this.view = view;
            this.touchSlop = touchSlop;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float x = event.getRawX();
            float y = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    moved = true;
                    downRawX = x;
                    downRawY = y;
                    // The offset keeps the grab point under the finger. Example: view x 500 and
                    // down raw x 520 give an offset of −20, so a move to raw x 600 sets x to 580.
                    offsetX = view.getX() - event.getRawX();
                    offsetY = view.getY() - event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // True while the finger is still within touchSlop of the down point on both
                    // axes.
                    boolean hasMove = Math.abs(x - downRawX) < touchSlop &&
                            Math.abs(y - downRawY) < touchSlop;
                    if (hasMove && moved) {
                        moved = true;
                        break;
                    }
                    moved = false;
                    view.setX(event.getRawX() + offsetX);
                    view.setY(event.getRawY() + offsetY);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A cancel never clicks. An up clicks only while moved is still true, meaning
                    // no move event left the slop square.
                    if (event.getAction() == MotionEvent.ACTION_UP && x - downRawX < touchSlop && moved) {
                        view.performClick();
                    }
                    break;
                default:
                    return false;
            }
            return true;
        }
    }
}
