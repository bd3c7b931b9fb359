// Stand-in for Fragmentation (me.yokeyword.fragmentation.ISupportFragment), which no registry here
// serves: a fragment that can say whether the user sees it now.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    boolean isSupportVisible();
}
