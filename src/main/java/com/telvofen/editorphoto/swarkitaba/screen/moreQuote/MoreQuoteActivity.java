/*
 * Activity that hosts two ListQuoteFragment tabs in a ViewPager. The first tab gets "put data
 * fragment" false for the bundled quote library; the second gets true for the user's saved quotes.
 * During creation a banner ad goes into the linearAds container when the device is online;
 * otherwise the container is hidden. The on-screen back button and the system back key both finish
 * with RESULT_CANCELED and an empty intent.
 */
package com.telvofen.editorphoto.swarkitaba.screen.moreQuote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.telvofen.editorphoto.swarkitaba.R;

import app.ui.screen.ScreenPagerAdapter;
import app.dialog.ConnectivityUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class MoreQuoteActivity
    extends AppCompatActivity {

    /**
     * Its fragments and titles lists are filled in step, so index i of each describes the same
     * tab.
     */
    public ScreenPagerAdapter pagerAdapter;

    @BindView(R.id.tabs)
    public TabLayout tabs;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public AdView adView;

    public LinearLayout adContainer;
    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity, and
        // it must happen before setContentView inflates the layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_quote);

        // Found with findViewById because the ad setup below runs before ButterKnife.bind.
        adContainer = findViewById(R.id.linearAds);
        if (ConnectivityUtils.isConnected(this)) {
            adContainer.setVisibility(View.VISIBLE);
            // Any exception from building or loading the banner is printed, and the screen carries
            // on without the ad.
            try {
                loadBannerAd();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            adContainer.setVisibility(View.GONE);
        }

        ButterKnife.bind(this, getWindow().getDecorView());

        tvTitle.setText(getString(R.string.more_quote));

        pagerAdapter = new ScreenPagerAdapter(getSupportFragmentManager());

        Bundle libraryArgs = new Bundle();
        libraryArgs.putBoolean("put data fragment", false);
        Fragment libraryFragment = new ListQuoteFragment();
        libraryFragment.setArguments(libraryArgs);
        // Index 0 in both lists is the library tab and index 1 is the user's quotes.
        pagerAdapter.fragments.add(libraryFragment);
        pagerAdapter.titles.add(getString(R.string.quote_library));

        Bundle myQuoteArgs = new Bundle();
        myQuoteArgs.putBoolean("put data fragment", true);
        Fragment myQuoteFragment = new ListQuoteFragment();
        myQuoteFragment.setArguments(myQuoteArgs);
        pagerAdapter.fragments.add(myQuoteFragment);
        pagerAdapter.titles.add(getString(R.string.my_quote));

        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the titles must be
        // added before this call.
        tabs.setupWithViewPager(viewPager);

    }
    public void loadBannerAd() {
        if (ConnectivityUtils.isConnected(this)) {
            adContainer.setVisibility(View.VISIBLE);
            // The child-count check means repeated calls add at most one AdView to the container.
            if (adContainer.getChildCount() <= 0) {
                adView = new AdView(this);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                float adWidthPixels = outMetrics.widthPixels;

                // The adaptive banner size takes a width in dp; for example, 1080 px at density
                // 3.0 gives 360.
                int adWidth = (int) (adWidthPixels / density);
                AdSize mAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

                adView.setAdSize(mAdSize);
                adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

                AdRequest adRequest = new AdRequest.Builder().build();
                // The AdView is added to the container before loading, so the ad appears there
                // once it arrives.
                adContainer.addView(adView);
                adView.loadAd(adRequest);
            }

        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.im_back)
    public void click() {
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

}
