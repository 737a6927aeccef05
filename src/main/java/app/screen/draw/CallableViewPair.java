package app.screen.draw;

import android.view.View;

import java.util.concurrent.Callable;

import lib.animation.AnimatorConfig;

/**
 * Pairs a task with a view; the constructor accepts null for either.
 * As the end listener of the slide that takes the view out, it hides the view and then runs the
 * task.
 */
public final class CallableViewPair implements AnimatorConfig.EndListener {
    public final Callable task;
    public final View view;

    public CallableViewPair(Callable task, View view) {
        this.task = task;
        this.view = view;
    }

    @Override
    public void onAnimationEnd() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        if (task != null) {
            try {
                task.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
