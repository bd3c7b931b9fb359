package unnamed;

import java.util.List;

/**
 * One fragment in the debug fragment tree (DebugHierarchyOverlay, M77DebugHierarchyViewContainer):
 * its name, whether it is added, and its child fragments (null for a leaf).
 */
public class FragmentNode {
    public CharSequence name;
    public List<FragmentNode> children;
    public boolean added;

    public FragmentNode(CharSequence name, List<FragmentNode> children) {
        this.name = name;
        this.children = children;
    }
}
