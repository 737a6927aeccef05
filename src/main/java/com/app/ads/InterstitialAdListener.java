/*
 * Handles the manager's interstitial closing. It takes the waiting OnAdDoneListener out of
 * AdManager, starts loading the next ad, and then lets the waiting screen go on.
 */
package com.app.ads;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the manager's interstitial: when it closes, the waiting screen goes on and the next
 * interstitial is loaded.
 */
public class InterstitialAdListener extends AdListener {
    public final AdManager adManager;

    public InterstitialAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdClosed() {
        AdManager.OnAdDoneListener listener = adManager.adDoneListener;
        // Clearing the field before the reload and the callback means a showAd made from inside
        // onAdDone stores its own listener without having it wiped here afterwards.
        adManager.adDoneListener = null;
        adManager.loadInterstitial();
        if (listener != null) {
            listener.onAdDone();
        }
    }
}
