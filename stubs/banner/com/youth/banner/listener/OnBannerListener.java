// Stand-in for OnBannerListener of Banner 1.4.x (com.youth.banner), whose 1.4 API no registry serves.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
