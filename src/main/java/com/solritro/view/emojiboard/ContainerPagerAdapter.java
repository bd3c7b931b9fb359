/*
 * Supplies a fragment pager adapter whose page count and page fragments both come from the given
 * EmojiBoard.PagerSource, so that source alone defines the pages.
 */
package com.solritro.view.emojiboard;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import unnamed.EmojiBoard;

public class ContainerPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    EmojiBoard.PagerSource pagerSource;

    public ContainerPagerAdapter(FragmentManager fm, Context context, EmojiBoard.PagerSource pagerSource) {
        super(fm);
        this.context = context;
        this.pagerSource = pagerSource;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its fragment manager holds no fragment for the
        // position yet, so the source builds a page only when one is missing.
        return pagerSource.createFragment(position);
    }

    @Override
    public int getCount() {
        return pagerSource.getCount();
    }
}
