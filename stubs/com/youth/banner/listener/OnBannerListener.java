// Stand-in for youth Banner 1.4 (com.youth.banner.listener.OnBannerListener): told which page
// (from 0) was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
