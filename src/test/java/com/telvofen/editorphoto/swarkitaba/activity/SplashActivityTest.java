/*
 * Checks that SplashActivity prepares the interstitial ad and then stops with a
 * NullPointerException, and that nothing is launched even after five seconds of queued work. It
 * also checks that MainActivity stops the same way.
 */
package com.telvofen.editorphoto.swarkitaba.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void packageChecksStopSplashAndMainAndNothingStartsMain() {
        // The ad is cleared first, so the assertNotNull below can only pass if the splash created
        // it.
        AdManager.getInstance().interstitialAd = null;
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            fail("the splash passed its package check");
        } catch (NullPointerException expected) {
        }
        // the interstitial is prewarmed before the check
        assertNotNull(AdManager.getInstance().interstitialAd);
        // Advances the looper clock five seconds, so any delayed launch would have run and been
        // recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            fail("MainActivity passed its package check");
        } catch (NullPointerException expected) {
        }
    }
}
