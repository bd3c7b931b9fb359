/*
 * Binds each country to the country item layout, showing its name and its code.
 */
package com.solritro.m77.component.login.country;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;

import java.util.List;

import unnamed.CountryListQuery;

public class CountrySelectAdapter extends BaseQuickAdapter<CountryListQuery.Country, BaseViewHolder> {
    public CountrySelectAdapter(List<CountryListQuery.Country> list) {
        super(R.layout.item_country_select, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CountryListQuery.Country o) {
        baseViewHolder.setText(R.id.tvName, o.name());
        // The code is shown with a leading plus sign, so a code of 44 appears as +44.
        baseViewHolder.setText(R.id.tvCode, "+" + o.code());
    }
}
