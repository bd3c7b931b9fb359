/*
 * Gives a fragment pager its page count and each page's fragment by asking the supplied page
 * provider, so the provider alone decides what the pager shows.
 */
package com.solritro.m77.view.emojiboard;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import unnamed.EmojiBoard;

public class ContainerPagerAdapter extends FragmentPagerAdapter {

    public EmojiBoard.PageProvider provider;

    public ContainerPagerAdapter(FragmentManager fm, Context context, EmojiBoard.PageProvider provider) {
        // With this behavior only the visible page is resumed, and pages held off-screen stay at
        // most started; the context argument is not kept.
        super(fm,  FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.provider = provider;
    }

    @Override
    public Fragment getItem(int position) {
        return provider.getItem(position);
    }
    @Override
    public int getCount() {
        return provider.getCount();
    }
}
