package app.screen;

import android.view.View;

import com.telvofen.editorphoto.swarkitaba.screen.HomeScreenFragment;

import d.g.b.a.a.c_2;
import d.g.b.a.a.m;

public class HomeLoadingListener extends c_2 {
    public final HomeScreenFragment fragment;

    public HomeLoadingListener(HomeScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void I() {
        // Hides the fragment's visibility layout when I() fires.
        fragment.visibilityLayout.setVisibility(View.GONE);
    }

    @Override
    public void w(m event) {
        // Shows the layout again and stops the view flipper when w(...) fires.
        fragment.visibilityLayout.setVisibility(View.VISIBLE);
        fragment.viewFlipper.stopFlipping();
    }
}
