/*
 * Puts HomeScreenFragment into BaseActivity with activity_main and drives it with clicks and back
 * presses. The photo pick is followed through shadow results: the pick comes back with a URI,
 * which must go on to UCrop. Back is checked three times: offline, online before rating, and after
 * rating in a fresh activity.
 */
package com.telvofen.editorphoto.swarkitaba.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.screen.folder.MyPictureFragment;
import com.telvofen.editorphoto.swarkitaba.screen.template_screen.CreateFromTemplateFragment;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

import app.ui.screen.BaseActivity;
import lib.rating.RatingDialog;

/** The home screen behind activity/MainActivity's package check, as MainActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenFragmentTest {
    /**
     * Every showHome call replaces this, so a test that calls it again works on a new activity.
     */
    BaseActivity activity;

    @Before
    public void showHome() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).create();
        activity = controller.get();
        activity.setContentView(R.layout.activity_main);
        controller.start().resume().visible();
        // shown once the window is up, so the "no fill" answer comes after the slides start
        activity.showFragment(HomeScreenFragment.newInstance());
        // Runs the fragment transaction and whatever the screen queued, so each test starts on a
        // settled screen.
        idle();
    }

    @Test
    public void controlsOpenPhotoPickMyPicturesAndTemplatePicker() {
        // no banner loads, so the slides stay in view and stop
        HomeScreenFragment home = (HomeScreenFragment) top();
        assertEquals(View.VISIBLE, home.visibilityLayout.getVisibility());
        assertFalse(home.viewFlipper.isFlipping());

        click(R.id.btn_pick_photo);
        // peek reads the pick intent without consuming it; the get below consumes it, so the next
        // peek sees the crop request.
        Intent pick = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals(activity.currentRequestCode, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // the picked image goes on to the crop
        Uri picked = Uri.parse("content://media/photo.jpg");
        // receiveResult matches the request by its intent and delivers RESULT_OK with the picked
        // URI as data, as a gallery would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(UCrop.REQUEST_CROP, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(picked, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));

        click(R.id.btn_my_picture);
        assertTrue(top() instanceof MyPictureFragment);
        // Back pops MyPictureFragment, so the home buttons can be found again.
        activity.onBackPressed();
        idle();

        click(R.id.btn_template);
        assertTrue(top() instanceof CreateFromTemplateFragment);
    }

    @Test
    public void backFinishesOfflineAsksForARatingOnlineAndFinishesOnceRated() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen is offline: back finishes at once and shows no dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        // A fresh activity is needed because the previous one is finishing.
        showHome();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.onBackPressed();
        // The latest dialog must be a RatingDialog; any other type fails the cast.
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // rating opens the store page, leaves the app and keeps the dialog from showing again
        dialog.findViewById(R.id.btn_rate).performClick();
        idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());

        showHome();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Only one dialog has ever been shown, so the rating is remembered beyond the activity it
        // was given in.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Clicks a view of the activity and lets the main looper run what the click queued.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * The last fragment in the manager's list is the one added most recently, the screen on top.
     */
    private Fragment top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
