package unnamed;

import api.GetMutesQuery;

import com.solritro.m77.component.mine.BlockListSettingActivity;

/**
 * Pages the muted users (getMutes) into the block list; the cursor lives in the activity, where a
 * pull-to-refresh resets it.
 */
public class BlockListPageHandler implements ApiPageLoader.PagedQuery<ItemWrapper, GetMutesQuery.Edge> {
    private final BlockListSettingActivity activity;

    public BlockListPageHandler(BlockListSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getApiName() {
        return "data.getMutes";
    }

    @Override
    public void setCursor(String cursor) {
        BlockListSettingActivity.setAfterCursor(activity, cursor);
    }

    @Override
    public String getCursor() {
        return BlockListSettingActivity.getAfterCursor(activity);
    }

    @Override
    public ItemWrapper parseItem(GetMutesQuery.Edge edge) {
        return new ItemWrapper(edge);
    }
}
