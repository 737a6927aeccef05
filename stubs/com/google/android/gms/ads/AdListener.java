// Stand-in for Google Mobile Ads' AdListener (no ad service here): callbacks the app overrides.
package com.google.android.gms.ads;

/**
 * Has no onAdOpened or onAdClicked, unlike the real AdListener.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    @Deprecated
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
