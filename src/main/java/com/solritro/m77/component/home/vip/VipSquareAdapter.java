/*
 * Pages a fixed list of fragments in a ViewPager, where list order sets page order; only the
 * visible page is resumed, and getItem returns the stored fragment instance, not a new one.
 */
package com.solritro.m77.component.home.vip;

import androidx.fragment.app.FragmentPagerAdapter;

import com.solritro.m77.component.base.BaseFragment;

import java.util.List;

import androidx.fragment.app.FragmentManager;

public class VipSquareAdapter extends FragmentPagerAdapter {

    public List<BaseFragment> fragments;

    public VipSquareAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public BaseFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
