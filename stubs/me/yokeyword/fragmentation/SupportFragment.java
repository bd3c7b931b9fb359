// Stand-in for Fragmentation (me.yokeyword.fragmentation.SupportFragment): an androidx Fragment
// that is "support visible" while resumed, shown, visible to the user and inside a visible parent.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {

    @Override
    public boolean isSupportVisible() {
        if (!isResumed() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        return !(parent instanceof ISupportFragment) || ((ISupportFragment) parent).isSupportVisible();
    }
}
