package app.screen.draw;

import android.view.View;

import java.util.concurrent.Callable;

/**
 * Pairs a task with a view; the constructor accepts null for either.
 */
public final class CallableViewPair {
    public final Callable task;
    public final View view;

    public CallableViewPair(Callable task, View view) {
        this.task = task;
        this.view = view;
    }
}
