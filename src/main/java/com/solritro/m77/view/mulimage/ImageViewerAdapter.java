/*
 * Pages through a list of media, creating one ImageViewerFragment for each entry. A
 * position-to-fragment map tracks the pages the pager holds at present: instantiateItem adds to it
 * and destroyItem removes from it. getPage reads that map so callers can reach the live fragment
 * at a position.
 */
package com.solritro.m77.view.mulimage;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class ImageViewerAdapter extends FragmentStatePagerAdapter {

  public List<MediaEntity> mediaList;
  /** The pages the pager holds now, by position. */
  private final SparseArray<Fragment> pages = new SparseArray<>();

  public ImageViewerAdapter(FragmentManager fm, List<MediaEntity> mediaList) {
    super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    // A null list becomes an empty immutable list, so getCount returns 0 rather than failing.
    if (mediaList == null) {
      mediaList = ImmutableList.of();
    }
    this.mediaList = mediaList;
  }

  public void setMediaList(List<MediaEntity> mediaList) {
    // Unlike the constructor, this does not replace null, so callers pass an empty list to clear
    // the pager.
    this.mediaList = mediaList;
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return mediaList.size();
  }

  @Override public Fragment getItem(int position) {
    return ImageViewerFragment.newInstance(position, mediaList.get(position));
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    // The superclass may return a fragment restored from saved state rather than a new one, and
    // that is the one recorded.
    Fragment page = (Fragment) super.instantiateItem(container, position);
    pages.put(position, page);
    return page;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    // Removed before the superclass detaches it, so getPage never returns a page the pager has let
    // go.
    pages.remove(position);
    super.destroyItem(container, position, object);
  }

  /** The page shown at position, or null when the pager holds none there. */
  public Fragment getPage(int position) {
    return pages.get(position);
  }
}
