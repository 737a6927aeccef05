/*
 * Sets up process-wide services once when the application starts. It begins ads initialization
 * with an empty completion callback and stores the application as a static context. It gives
 * DisplayUtils the default shared preferences, starts OneSignal notifications, and installs a
 * ViewPump with a Calligraphy interceptor so activities that wrap their context get the default
 * font.
 */
package com.telvofen.editorphoto.swarkitaba;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDexApplication;

import com.app.ads.AdsInitializer;
import com.app.common.utils.DisplayUtils;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class TextphotoAppication extends MultiDexApplication {
    /**
     * Set once in onCreate and never cleared, so other code can read a Context that outlives any
     * activity.
     */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize the ads SDK
        AdsInitializer.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // No action needed on completion
            }
        });

        // The null check keeps the first value assigned, so a second onCreate in the same process
        // would not replace it.
        synchronized (TextphotoAppication.class) {
            if (appContext == null) {
                appContext = this;
            }
        }
        synchronized (DisplayUtils.class) {
            // Reads appContext rather than this, so it depends on the assignment just above having
            // run first.
            DisplayUtils.preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        }

        // OneSignal push notifications setup
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // CUSTOM FONT (CalligraphyConfig)
        CalligraphyConfig config = new CalligraphyConfig.Builder()
                .setDefaultFontPath("font/hacen_sahara.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();
        // Only views inflated through a ViewPumpContextWrapper-wrapped context, as MainActivity
        // sets up in attachBaseContext, pass through this interceptor.
        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(config)).build());
    }
}
