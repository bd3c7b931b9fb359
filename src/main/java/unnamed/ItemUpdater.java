package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Applies a reaction change made elsewhere (post detail, image viewer) to the rows of a list.
 */
public class ItemUpdater {

    /**
     * The row whose item has the reacted target's exId takes the new reaction state, and is
     * redrawn.
     */
    public static void updateReaction(List<ExpandableItem> items, ReactionInfo info, BaseQuickAdapter adapter) {
        if (items == null || info == null || info.getTargetExId() == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            ExpandableItem item = items.get(i);
            if (item.getReactionInfo() != null && info.getTargetExId().equals(item.getReactionInfo().getTargetExId())) {
                item.setReactionInfo(info);
                adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
            }
        }
    }
}
