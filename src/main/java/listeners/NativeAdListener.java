package listeners;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.telvofen.editorphoto.swarkitaba.R;

/**
 * Hides the native ad's container when no ad could be loaded.
 */
public class NativeAdListener extends AdListener {
    public Activity activity;

    public NativeAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        activity.findViewById(R.id.admob_native_container).setVisibility(View.GONE);
    }
}
