package listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills the bound views of the NativeAdView with the loaded ad, then hides the placeholder (when
 * one is given) and gives the container the visibility it was built with.
 */
public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public NativeAdView adView;
    public ViewGroup container;
    public View placeholder;
    public int containerVisibility;

    public NativeAdLoadedListener(NativeAdView adView, ViewGroup container, View placeholder, int containerVisibility) {
        this.adView = adView;
        this.container = container;
        this.placeholder = placeholder;
        this.containerVisibility = containerVisibility;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        setText(adView.getBodyView(), nativeAd.getBody());
        setText(adView.getCallToActionView(), nativeAd.getCallToAction());
        setText(adView.getAdvertiserView(), nativeAd.getAdvertiser());
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
        }
        container.setVisibility(containerVisibility);
    }

    /**
     * An asset the ad lacks leaves its view invisible.
     */
    public static void setText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
