/*
 * Backs a ViewPager with a list of BaseFragment pages set through setFragments. A missing list, or
 * a position past its end, makes getItem return null, and a missing list makes getCount return
 * zero.
 */
package com.solritro.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import unnamed.FragmentManager;

public class HomePagerAdapter extends FragmentPagerAdapter {

    private ArrayList<BaseFragment> fragments;

    public void setFragments(ArrayList<BaseFragment> fragments){
        this.fragments = fragments;
    }

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if(fragments!=null && fragments.size()>position){
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        if(fragments!=null){
            return fragments.size();
        }
        return 0;
    }
}
