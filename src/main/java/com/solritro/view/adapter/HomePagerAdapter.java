/*
 * Gives a view pager its fragments and tab titles from two lists the caller owns, paired by index.
 */
package com.solritro.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solritro.home.ShiShiFragment;

import java.util.List;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private List<ShiShiFragment> fragments;

    public HomePagerAdapter(FragmentManager fm, List<String> titles, List<ShiShiFragment> fragments) {
        super(fm);

        // Both lists are stored by reference, so later changes the caller makes show through once
        // the pager is notified.
        this.titles = titles;

        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from titles alone, so fragments must have at least as many entries
        // as titles or getItem throws for the extra positions.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
