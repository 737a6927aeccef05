/*
 * Reacts to a banner's load result. In both cases it stops and hides the shimmer placeholder; only
 * on success does it also make the manager's adContainer visible.
 */
package com.app.ads;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listener of a screen's banner: the shimmer stands in while the banner loads. A loaded banner
 * shows its container; a failed one leaves the container hidden.
 */
public class BannerAdListener extends AdListener {
    public final AdManager adManager;
    public final View root;
    public final ShimmerFrameLayout shimmerLayout;

    public BannerAdListener(AdManager adManager, View root, ShimmerFrameLayout shimmerLayout) {
        this.adManager = adManager;
        this.root = root;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public void onAdLoaded() {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        // adManager.adContainer must be set before the banner finishes loading, because it is read
        // only at this point.
        adManager.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        shimmerLayout.stopShimmer();
        // The container's visibility is left as it was, so a container that starts hidden stays
        // hidden.
        shimmerLayout.setVisibility(View.GONE);
    }
}
