/*
 * Uses the shared search layout but sets nothing up in initViews, so its list gets no adapter or
 * data.
 */
package com.solritro.m77.component.search.recommend;

import android.os.Bundle;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseFragment;

public class SearchRecommendPostFragment extends BaseFragment {
    @Override
    public int getLayout() {
        return R.layout.fragment_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }
}
