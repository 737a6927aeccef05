// Stand-in for Google Mobile Ads' AdRequest: there is no ad service, so a load only reports "no fill",
// on the main thread after the caller returns, as the real SDK answers.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Tells the listener set by then (a caller may set it after loading) that no ad came. */
    static void reportNoFill(Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener adListener = listener.get();
            if (adListener != null) {
                adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                adListener.onAdFailedToLoad(new LoadAdError());
            }
        });
    }

    public static class Builder {
        /**
         * Takes no keywords or extras, unlike the real AdRequest.Builder.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
