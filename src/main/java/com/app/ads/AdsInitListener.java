/*
 * Completion callback for the Mobile Ads initialization. It keeps a reference to the AdManager but
 * does nothing when initialization finishes, whatever the status reports.
 */
package com.app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdsInitListener implements OnInitializationCompleteListener {
    public final AdManager adManager;

    public AdsInitListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // No action needed on completion: the splash loads the interstitial itself.
    }
}
