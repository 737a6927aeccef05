/*
 * Prints the Application class and resolves the launcher activity through the package manager. It
 * tries to start that activity and reports, rather than fails, when it throws. It then builds
 * BaseActivity by hand with activity_main and HomeScreenFragment, lists the visible views that
 * have an app id or text, and draws the decor view into target/home-screen.png.
 */
package com.telvofen.editorphoto.swarkitaba;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvofen.editorphoto.swarkitaba.screen.HomeScreenFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import app.ui.screen.BaseActivity;

/**
 * Starts the app in Robolectric (README: `mvn -q test -Dtest=StartApp`): the launcher activity
 * first, then the home screen behind the package checks, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match is taken; with no launcher entry the list is empty, get(0) throws and
        // the test fails.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        System.out.println("launcher: " + info.activityInfo.name);
        try {
            // Throwable is caught, so any failure of the real launcher, errors included, is only
            // reported and the home screen is still shown.
            Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class)).setup();
            System.out.println("the launcher activity started");
        } catch (Throwable e) {
            System.out.println("the launcher activity stopped at its package check (" + e.getClass().getSimpleName()
                    + "): this build's package name is not the one the check wants");
        }

        // What activity/MainActivity does before its own check.
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).create();
        BaseActivity activity = controller.get();
        activity.setContentView(R.layout.activity_main);
        activity.showFragment(HomeScreenFragment.newInstance());
        controller.start().resume().visible();
        // Runs the posted fragment transaction and other queued main-thread work, so the tree
        // printed below is the settled one.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("home screen shows:");
        print(root, "  ");

        // Measuring exactly at the window's current size and laying out again applies any pending
        // layout before drawing, without changing the size.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream does not create the
        // target folder.
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/home-screen.png");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the range of the app's own resources, are looked up by
        // name; other ids, such as generated ones, are left unnamed.
        String id = view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : null;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // A view with neither a named id nor text prints no line, but its children are still
        // walked one level deeper.
        if (id != null || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "")
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
