/*
 * Binds City entries to the popular-city item layout, putting each city's region into the tv text
 * view; it adds no filtering or click handling of its own.
 */
package com.solritro.m77.component.login.city;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;

import java.util.List;

public class PopularCityAdapter extends BaseQuickAdapter<ValidRegions.DataBean.City, BaseViewHolder> {
    public PopularCityAdapter(List<ValidRegions.DataBean.City> list) {
        super(R.layout.item_city_select_popular_city, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ValidRegions.DataBean.City o) {
        baseViewHolder.setText(R.id.tv, o.getRegion());
    }
}
