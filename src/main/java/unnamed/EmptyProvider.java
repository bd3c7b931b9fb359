package unnamed;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.solritro.m77.R;

/**
 * City list row for an item of no known kind (view type -1): an empty row.
 */
public class EmptyProvider extends BaseItemProvider<Object, BaseViewHolder> {
    @Override
    public int viewType() {
        return -1;
    }

    @Override
    public int layout() {
        return R.layout.item_city_select_empty;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
    }
}
