// Stand-in for the view animator library that lib.animation names (not served): builds the property
// animations of one view and plays them together with the options, calling the end listener at the end.
package lib.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimatorBuilder {
    public final AnimatorConfig options = new AnimatorConfig();
    private final View view;
    private final List<Animator> animators = new ArrayList<>();

    AnimatorBuilder(View view) {
        this.view = view;
    }

    public AnimatorBuilder property(String name, float... values) {
        animators.add(ObjectAnimator.ofFloat(view, name, values));
        return this;
    }

    public void start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(options.duration);
        if (options.interpolator != null) {
            set.setInterpolator(options.interpolator);
        }
        if (options.endListener != null) {
            final AnimatorConfig.EndListener endListener = options.endListener;
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    endListener.onAnimationEnd();
                }
            });
        }
        set.start();
    }
}
