/*
 * Holds one interstitial and one banner for the whole process, reached through getInstance, which
 * creates the manager on first use. interstitialAd must be created elsewhere before
 * loadInterstitial or showAd is used. showAd stores the caller's OnAdDoneListener, and
 * InterstitialAdListener takes it back out when the ad closes, then loads the next ad. When no ad
 * is ready, the caller goes on at once.
 */
package com.app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the app's interstitial and banner. The interstitial is created and prewarmed by the
 * splash; a screen that wants it shown goes through showAd.
 */
public class AdManager {
    private static AdManager instance;

    public InterstitialAd interstitialAd;
    public AdView adView;
    public LinearLayout adContainer;
    /** Waits for the shown interstitial to close; InterstitialAdListener calls it. */
    public OnAdDoneListener adDoneListener;

    public interface OnAdDoneListener {
        void onAdDone();
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void loadInterstitial() {
        // Needs interstitialAd to be set; with a null field this line throws NullPointerException.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial when one is loaded and calls the listener when it closes; with none
     * loaded the listener is called at once.
     */
    public void showAd(OnAdDoneListener listener) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            // The listener is stored before show so the close callback can find it. A second
            // showAd made while an ad is showing replaces the stored listener.
            adDoneListener = listener;
            interstitialAd.show();
        } else {
            listener.onAdDone();
        }
    }

    public void showAd(Activity activity, OnAdDoneListener listener) {
        showAd(listener);
    }
}
