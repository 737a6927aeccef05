package app.screen.draw;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;

import d.f.b.a.a_2;
import d.f.b.a.c_2;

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
        // The view is made visible first, so the slide-in can be seen.
        final View view = this.view;
        view.setVisibility(View.VISIBLE);
        a_2 builder = c_2.a(view);
        // Moves translationY from the view's height to 0; a 120px-tall view starts 120px below its
        // place. A height of 0 gives no movement.
        builder.a("translationY", view.getHeight(), 0.0F);
        c_2 animator = builder.a;
        // The interpolator and 300L are assigned before builder.b() is called.
        animator.c = new AccelerateInterpolator();
        animator.b = 300L;
        builder.b();
        return null;
    }
}
