/*
 * Task that, when called, opens a CreateFromTemplateFragment with an empty argument bundle through
 * the home screen's BaseActivity. The screen must be attached to a BaseActivity when call runs,
 * since the activity is cast and used directly.
 */
package app.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.screen.BaseActivity;

import com.telvofen.editorphoto.swarkitaba.screen.HomeScreenFragment;
import com.telvofen.editorphoto.swarkitaba.screen.template_screen.CreateFromTemplateFragment;

import java.util.concurrent.Callable;

public final class ShowTemplateTask implements Callable {
    public final HomeScreenFragment screen;

    public ShowTemplateTask(HomeScreenFragment screen) {
        this.screen = screen;
    }

    @Override
    public final Object call() {
        BaseActivity activity = (BaseActivity) screen.getActivity();
        Bundle bundle = new Bundle();
        Fragment fragment = new CreateFromTemplateFragment();
        fragment.setArguments(bundle);
        activity.showFragment(fragment);
        // The result carries nothing; opening the fragment is the whole effect.
        return null;
    }
}
