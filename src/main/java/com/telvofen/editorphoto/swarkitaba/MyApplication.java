/*
 * Starts process-wide services once, when the application is created and before any activity
 * exists. It initializes the Mobile Ads SDK and the admanager ad manager, installs a handler in
 * Hooks, and configures OneSignal push notifications. It also installs a Calligraphy font
 * interceptor into ViewPump, publishes this instance as a static context and logs one Firebase
 * Analytics select-content event. Activities that wrap their base context with ViewPump pick up
 * the font interceptor installed here.
 */
package com.telvofen.editorphoto.swarkitaba;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.core.os.ConfigurationCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvofen.editorphoto.swarkitaba.ads.AppOpenManager;
import com.onesignal.OneSignal;

import admanager.AdManager;

import app.BaseApplication;

import handlers.AppHandler;

import hooks.Hooks;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class MyApplication extends BaseApplication {
    /**
     * Set only from onCreate under the class lock and never cleared; it stays null until onCreate
     * reaches that block.
     */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, initializationStatus -> {
        });
        AdManager adManager = AdManager.getInstance();
        Objects.requireNonNull(adManager);
        MobileAds.initialize(this, initializationStatus -> {
        });
        adManager.init(this);
        AdManager.getInstance().init(this);
        Hooks.handler = new AppHandler(this, 1);
        OneSignal.g = 7;
        OneSignal.f_4 = 1;
        // This initialization listener writes one debug line under the tag MyApp for each adapter
        // key in the status map, giving that adapter's description and latency.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        OneSignal.B(MyApplication.this);
        OneSignal.T("YOUR_ONESIGNAL_APP_ID");
        // Either the first system locale or the JVM default locale with language "ar" selects the
        // first branch; building new Locale("ar") gives the comparison the same normalized form
        // that Locale uses. Both branches build the same configuration, with the Cairo asset as
        // the default font and R.attr.fontPath as the per-view font attribute.
        if (ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getLanguage().equals(new Locale("ar").getLanguage()) || Locale.getDefault().getLanguage().equals(new Locale("ar").getLanguage())) {

            CalligraphyConfig config = new CalligraphyConfig.Builder()
                    .setDefaultFontPath("alexbrush/CairoSemiBold.ttf")
                    .setFontAttrId(R.attr.fontPath)
                    .build();

            ViewPump.init(ViewPump.builder()
                    .addInterceptor(new CalligraphyInterceptor(config))
                    .build());
        } else {
            CalligraphyConfig config = new CalligraphyConfig.Builder()
                    .setDefaultFontPath("alexbrush/CairoSemiBold.ttf")
                    .setFontAttrId(R.attr.fontPath)
                    .build();
            ViewPump.init(ViewPump.builder()
                    .addInterceptor(new CalligraphyInterceptor(config))
                    .build());

        }
        FirebaseAnalytics analytics=FirebaseAnalytics.getInstance(this);

        // The lock makes the null check and the assignment one step, so appContext receives the
        // first instance that gets here and later calls leave it unchanged.
        synchronized (MyApplication.class) {
            if (appContext == null) {
                appContext = this;
            }
        }
        String packageName = getPackageName();
        String appName = getString(R.string.app_name);
        int iconResourceId = R.drawable.app_logo;
        AppOpenManager appOpenManager = new AppOpenManager(this);
        // The event's parameters are the package name as item id, the app_name string as item name
        // and the logo's drawable id as decimal text in the content-type slot.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, packageName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, appName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, String.valueOf(iconResourceId));
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
