/*
 * Renders the hot-city row of a city picker list as a nested grid of COLUMNS columns. A tap walks
 * the view's context back to its Activity and finishes it with the chosen region. convert builds a
 * fresh layout manager and adapter on every bind, so the click listener always indexes the list
 * passed to that bind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.solritro.m77.R;
import com.solritro.m77.component.login.city.PopularCityAdapter;
import com.solritro.m77.component.login.city.ValidRegions;

import java.util.List;

/**
 * City list row of view type 1: the hot cities as a grid of names. Tapping one returns it to the
 * screen's caller as the "city" extra with RESULT_OK, as a city row does.
 */
public class HotCitiesProvider extends BaseItemProvider<List<ValidRegions.DataBean.City>, BaseViewHolder> {
    public static final int COLUMNS = 3;

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.item_city_select_hot;
    }

    @Override
    public void convert(BaseViewHolder helper, final List<ValidRegions.DataBean.City> data, int position) {
        RecyclerView grid = helper.getView(R.id.rv);
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), COLUMNS));
        PopularCityAdapter adapter = new PopularCityAdapter(data);
        adapter.setOnItemClickListener((a, view, index) -> {
            // The view's context may be a wrapper, so findActivity unwraps it; when no Activity is
            // found the tap does nothing.
            Activity activity = findActivity(view.getContext());
            if (activity != null) {
                Intent intent = new Intent();
                intent.putExtra("city", data.get(index).getRegion());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
        grid.setAdapter(adapter);
    }

    /**
     * Follows getBaseContext down the ContextWrapper chain until it reaches an Activity; returns
     * null when the chain ends without one, as for the application context.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
