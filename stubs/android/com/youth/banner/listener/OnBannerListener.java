package com.youth.banner.listener;

/** Stand-in for youth banner 1.x's OnBannerListener (library not served by any registry). */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
