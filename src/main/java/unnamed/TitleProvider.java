package unnamed;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.solritro.m77.R;

/**
 * City list row of view type 0: a single name shown as text (the located city).
 */
public class TitleProvider extends BaseItemProvider<String, BaseViewHolder> {
    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.item_city_select_title;
    }

    @Override
    public void convert(BaseViewHolder helper, String data, int position) {
        helper.setText(R.id.tv, data);
    }
}
