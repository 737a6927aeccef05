package app.screen;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.telvofen.editorphoto.swarkitaba.screen.HomeScreenFragment;

public class HomeLoadingListener extends AdListener {
    public final HomeScreenFragment fragment;

    public HomeLoadingListener(HomeScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        // Hides the fragment's visibility layout when an ad loads.
        fragment.visibilityLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Shows the layout again and stops the view flipper when no ad loads.
        fragment.visibilityLayout.setVisibility(View.VISIBLE);
        fragment.viewFlipper.stopFlipping();
    }
}
