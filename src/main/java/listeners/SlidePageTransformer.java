/*
 * Scales ViewPager2 pages vertically by their distance from the centre; the transformer keeps no
 * state, so the one INSTANCE can be shared.
 */
package listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks the slider's pages in height as they move off centre, so the neighbours show smaller.
 */
public final class SlidePageTransformer implements ViewPager2.PageTransformer {
    public static final SlidePageTransformer INSTANCE = new SlidePageTransformer();

    @Override
    public void transformPage(@NonNull View page, float position) {
        float closeness = 1 - Math.abs(position);
        // Position 0 gives 1.0, ±0.5 gives 0.925 and ±1 gives 0.85; pages further out, such as ±2,
        // keep shrinking, to 0.7.
        page.setScaleY(0.85f + closeness * 0.15f);
    }
}
