/*
 * Binds one city row and reports a tapped row's region name to the listener given at construction;
 * with a null listener the row still shows but taps do nothing.
 */
package unnamed;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.solritro.m77.R;
import com.solritro.m77.component.login.city.CitySelectAdapter;
import com.solritro.m77.component.login.city.ValidRegions;

/**
 * City list row of view type 2: one city, shown by its region name; a click picks it.
 */
public class CityProvider extends BaseItemProvider<ValidRegions.DataBean.City, BaseViewHolder> {
    public final CitySelectAdapter.OnRegionSelectedListener listener;

    public CityProvider(CitySelectAdapter.OnRegionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.item_city_select_city;
    }

    @Override
    public void convert(BaseViewHolder helper, ValidRegions.DataBean.City data, int position) {
        // The row shows the region name, the same string a click hands on.
        helper.setText(R.id.tv, data.getRegion());
    }

    /**
     * Taps arrive through the multi-type adapter's provider dispatch; only the region name, not
     * the City object, reaches the listener.
     */
    @Override
    public void onClick(BaseViewHolder helper, ValidRegions.DataBean.City data, int position) {
        if (listener != null) {
            listener.onRegionSelected(data.getRegion());
        }
    }
}
