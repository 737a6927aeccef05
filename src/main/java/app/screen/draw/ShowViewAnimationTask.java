/*
 * Callable that makes the view visible and slides it up into place. translationY runs from the
 * view's own height down to 0 over 300 ms with an accelerating interpolator. For a 200 px tall
 * view, it starts 200 px below its resting spot.
 */
package app.screen.draw;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;

import lib.animation.AnimatorBuilder;
import lib.animation.AnimatorConfig;

import java.util.concurrent.Callable;

public final class ShowViewAnimationTask implements Callable {
    public final View view;
    public final DrawPhotoFragment fragment;

    public ShowViewAnimationTask(DrawPhotoFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object call() {
        view.setVisibility(View.VISIBLE);
        // The builder holds the AnimatorConfig options that start() uses.
        AnimatorBuilder builder = AnimatorConfig.animate(view);
        builder.property("translationY", view.getHeight(), 0.0F);
        AnimatorConfig animator = builder.options;
        // The interpolator and 300L are assigned before builder.start() is called.
        animator.interpolator = new AccelerateInterpolator();
        animator.duration = 300L;
        builder.start();
        return null;
    }
}
