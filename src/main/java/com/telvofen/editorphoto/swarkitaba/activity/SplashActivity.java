/*
 * Shows a splash screen while preloading an interstitial ad into the shared AdManager and checking
 * part of the package name. After four seconds it opens MainActivity and finishes itself.
 * onDestroy removes the pending runnable, so a splash destroyed early does not start MainActivity.
 * The back button is ignored, so the user cannot leave during the wait.
 */
package com.telvofen.editorphoto.swarkitaba.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.app.ads.AdManager;
import com.app.ads.AdsInitListener;
import com.app.ads.AdsInitializer;
import com.app.ads.InterstitialAdListener;
import com.google.android.gms.ads.InterstitialAd;

import app.warmup.Prewarm;

import com.telvofen.editorphoto.swarkitaba.R;

public class SplashActivity extends AppCompatActivity {

  public Handler handler;
  public Runnable delayedRunnable;
  public Prewarm prewarm;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    // Prewarm ads
    AdManager adManager = AdManager.getInstance();
    AdsInitializer.initialize(this, new AdsInitListener(adManager));
    // The ad is kept on the AdManager singleton, so later screens can show the interstitial that
    // starts loading here.
    InterstitialAd internalAd = adManager.interstitialAd = new InterstitialAd(this);
    internalAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    internalAd.setAdListener(new InterstitialAdListener(adManager));
    adManager.loadInterstitial();

    // Package name check
    prewarm = new Prewarm();
    // Characters 4 to 16 must be "telvofen", otherwise startup stops with
    // NullPointerException.
    String packName = getPackageName().substring(4, 17);
    // A mismatch makes throw null raise NullPointerException, so onCreate ends before the handler
    // and the delayed launch are set up.
    if (packName.compareTo("telvofen") != 0) {
      throw null;
    }

    handler = new Handler();
    delayedRunnable = new Runnable() {
      @Override
      public void run() {
        Intent main = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(main);
        finish();
      }
    };
    // Delay is 4000 ms. The no-argument Handler binds to the looper of the calling thread, which
    // is the main thread in onCreate.
    handler.postDelayed(delayedRunnable, 4000);
  }

  @Override
  public void onDestroy() {
    // Both fields stay null if onCreate stopped at the package check, so the guard avoids calling
    // removeCallbacks on a null handler.
    if (handler != null && delayedRunnable != null) {
      handler.removeCallbacks(delayedRunnable);
    }
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // do nothing
  }
}
