// Stand-in for Google Mobile Ads' formats.MediaView: an empty frame (no ad media is ever shown).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;

public class MediaView extends com.google.android.gms.ads.nativead.MediaView {
    /**
     * The real view also has a Context-only constructor.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
