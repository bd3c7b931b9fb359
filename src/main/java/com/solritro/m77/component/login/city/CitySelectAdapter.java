/*
 * Shows a mixed list of section titles, hot-city lists and cities in a RecyclerView. getViewType
 * picks the row type from the item's class, and the registered providers bind the rows. convert
 * then adds a row click that reports the chosen region name to the listener.
 */
package com.solritro.m77.component.login.city;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

import unnamed.EmptyProvider;
import unnamed.CityProvider;
import unnamed.HotCitiesProvider;
import unnamed.TitleProvider;

public class CitySelectAdapter extends MultipleItemRvAdapter<Object, BaseViewHolder> {

    public interface OnRegionSelectedListener {
        void onRegionSelected(String regionName);
    }

    public final OnRegionSelectedListener listener;

    public CitySelectAdapter(List<Object> data, OnRegionSelectedListener listener) {
        super(data);
        // The listener is set before finishInitialize, and registerItemProvider hands it to
        // CityProvider.
        this.listener = listener;
        finishInitialize();
    }

    @Override
    public int getViewType(Object entity) {
        if (entity instanceof ValidRegions.DataBean.City) {
            return 2;
        } else if (entity instanceof String) {
            return 0;
        } else if (entity instanceof List) {
            return 1;
        }
        // Any other item class gets -1.
        return -1;
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new TitleProvider());
        mProviderDelegate.registerProvider(new CityProvider(listener));
        mProviderDelegate.registerProvider(new HotCitiesProvider());
        mProviderDelegate.registerProvider(new EmptyProvider());
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        super.convert(helper, item);
        // This is set after super.convert, so it replaces any click listener set earlier on the
        // item view.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A String title reports itself and a City reports its region; a hot-city List
                    // row reports nothing here.
                    if (item instanceof String) {
                        listener.onRegionSelected((String) item);
                    } else if (item instanceof ValidRegions.DataBean.City) {
                        listener.onRegionSelected(((ValidRegions.DataBean.City) item).getRegion());
                    }
                }
            }
        });
    }
}
