/*
 * Starts the Mobile Ads SDK with the given context and passes the completion callback, such as an
 * AdsInitListener, through unchanged.
 */
package com.app.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdsInitializer {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        MobileAds.initialize(context, listener);
    }
}
