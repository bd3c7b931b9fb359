/*
 * Supplies the activity's prebuilt fragments to the ViewPager in list order and returns the same
 * instances on every getItem call, which lets the activity call reload on them.
 */
package com.solritro.m77.component.common.follow;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solritro.m77.component.base.BaseFragment;

import java.util.List;

public class FollowsAdapter extends FragmentPagerAdapter  {

    public List<BaseFragment> fragments;

    public FollowsAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        // With this behaviour only the visible page reaches the resumed state.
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
