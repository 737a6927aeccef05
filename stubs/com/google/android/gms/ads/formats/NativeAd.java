// Stand-in for Google Mobile Ads' formats.NativeAd: only its Image type, which UnifiedNativeAd's icon is.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    /**
     * No getUri or getScale, unlike the real Image.
     */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
