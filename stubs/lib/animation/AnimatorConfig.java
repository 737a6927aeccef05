// Stand-in for the view animator library that lib.animation names (not served): a small
// view-property animator on ObjectAnimator and AnimatorSet. This is one animation's options.
package lib.animation;

import android.animation.TimeInterpolator;
import android.view.View;

public class AnimatorConfig {
    public long duration = 300L;
    public TimeInterpolator interpolator;
    public EndListener endListener;

    public interface EndListener {
        void onAnimationEnd();
    }

    public static AnimatorBuilder animate(View view) {
        return new AnimatorBuilder(view);
    }
}
