package com.telvofen.editorphoto.swarkitaba;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import b.s.b_2;

import com.app.ads.AdsInitializer;

import d.g.b.a.a.x.c_2;
import d.g.b.b.a_2;
import d.j.i2;

import f.a.a.a.e_2;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TextphotoAppication extends b_2{
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize the ads SDK
        AdsInitializer.initialize(this, new c_2() {
            @Override
            public void a(d.g.b.a.a.x.b_2 initializationStatus) {
                // No action needed on completion
            }
        });

        // Sets appContext only on the first onCreate, and the lock stops a concurrent caller from
        // overwriting it.
        synchronized (TextphotoAppication.class) {
            if (appContext == null) {
                appContext = this;
            }
        }
        // This must follow the assignment above, because the preferences are read from appContext.
        synchronized (a_2.class) {
            a_2.a = PreferenceManager.getDefaultSharedPreferences(appContext);
        }

        // OneSignal push notifications setup
        String ignored = i2.a;
        i2.g_2 builder = new i2.g_2(this, null);
        builder.e = i2.n.Notification;
        builder.d_4 = true;
        i2.H = builder;
        Context context = builder.a;
        // builder.a is cleared here, so the local context is what carries it into the block below.
        builder.a = null;
        try {
            // 128 is PackageManager.GET_META_DATA. Any failure here, including absent meta-data,
            // is printed and startup goes on.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            String rawProjectNumber = metaData.getString("onesignal_google_project_number");
            // Drops the first four characters of a value longer than four, so "abcd1234" becomes
            // "1234". Shorter or null values pass unchanged.
            String projectNumber = rawProjectNumber != null && rawProjectNumber.length() > 4 ? rawProjectNumber.substring(4) : rawProjectNumber;
            String appId = metaData.getString("onesignal_app_id");
            i2.g_2 initBuilder = i2.H;
            i2.t(context, projectNumber, appId, initBuilder.b, initBuilder.c);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // CUSTOM FONT (CalligraphyConfig)
        ArrayList interceptorList = new ArrayList<>();
        CalligraphyConfig config = new CalligraphyConfig.Builder()
                .setDefaultFontPath("font/hacen_sahara.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();
        interceptorList.add(new CalligraphyInterceptor(config));
        int size = interceptorList.size();
        List interceptors;
        // The list always holds exactly one interceptor here, so the singleton branch is the one
        // taken.
        if (size != 0) {
            if (size != 1) {
                interceptors = h.h.a_2.a(interceptorList);
            } else {
                interceptors = Collections.singletonList(interceptorList.get(0));
            }
        } else {
            interceptors = h.h.c_2.b;
        }
        e_2.e = new e_2(interceptors, true, true, false, null);
    }
}
