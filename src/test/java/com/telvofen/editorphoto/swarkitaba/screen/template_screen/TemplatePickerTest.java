/*
 * Drives the template picker opened from the home screen under Robolectric. It covers the image
 * tab with collapsible headers and the colour tab kept in step through the app EventBus. It also
 * covers the library tab, which pages through images served by a fake media store, and Continue,
 * which opens DrawPhotoFragment directly or through the UCrop screen. Each test builds a
 * BaseActivity, shows HomeScreenFragment and taps its template button, so the picker is fragment 1
 * and an editor fragment 2. Before each test, EventBus subscribers are cleared and AsyncTask work
 * runs inline; each idle advances the main looper 400 ms.
 */
package com.telvofen.editorphoto.swarkitaba.screen.template_screen;

import static com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.adapter.ImageTemplateItem;
import com.telvofen.editorphoto.swarkitaba.models.event.TemplateSelectedAction;
import com.telvofen.editorphoto.swarkitaba.screen.HomeScreenFragment;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.callback.EventBus;
import app.ui.screen.BaseActivity;
import app.ui.template.ColorPalette;
import app.ui.template.TemplateRefreshListener;

@RunWith(RobolectricTestRunner.class)
public class TemplatePickerTest {
    /**
     * Holds the DCIM folder the fake media store lists. It is deleted after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Both are set by openFromHome, which must run first, because later steps drive the lifecycle
     * and look up fragments through them.
     */
    private ActivityController<BaseActivity> controller;
    private BaseActivity activity;

    @Before
    public void setUp() {
        // EventBus is one shared instance, so subscribers left by an earlier test would otherwise
        // still receive this test's posts.
        EventBus.getInstance().subscribers.clear();
        // AsyncTask background work then runs at once on the thread that calls execute, so only
        // the results it posts wait for idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Home screen behind the package check, then its template button, as the program joins it. */
    private CreateFromTemplateFragment openFromHome() {
        controller = Robolectric.buildActivity(BaseActivity.class).create();
        activity = controller.get();
        // The layout is set between create and start, so the fragment container exists before
        // HomeScreenFragment is shown and started.
        activity.setContentView(R.layout.activity_main);
        activity.showFragment(HomeScreenFragment.newInstance());
        controller.start().resume().visible();
        idle();
        activity.findViewById(R.id.btn_template).performClick();
        idle();
        // Index 1 relies on the home fragment being first and the picker being added on top of it.
        return (CreateFromTemplateFragment) fragments().get(1);
    }

    private List<androidx.fragment.app.Fragment> fragments() {
        return activity.getSupportFragmentManager().getFragments();
    }

    private static void idle() {
        // Advances the clock by 400 ms rather than only running due tasks, so delayed posts such
        // as click debounces and animations also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Shows the picker's tab and gives its grid. */
    private static RecyclerView tab(CreateFromTemplateFragment picker, int index) {
        picker.viewPager.setCurrentItem(index);
        idle();
        // The grid is found by id in the fragment's view, so this works for every tab kind.
        return picker.pagerAdapter.getItem(index).getView().findViewById(R.id.rcv_image);
    }

    private static void tap(RecyclerView rcv, int position) {
        // Throws if no row is bound at that position, so callers only tap rows that are on screen.
        rcv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Scrolls to the end once the tiles there show their pictures, and lets go there, as a finger does. */
    private static void dragToEnd(RecyclerView rcv) throws InterruptedException {
        // a tile is as tall as its picture, so the end moves until Glide has loaded them
        do {
            // Scrolls far past the current end on each pass, then waits until every tile on screen
            // has a drawable. The loop repeats while the list can still scroll down, because
            // loaded pictures change tile heights and move the end.
            rcv.scrollBy(0, 100000);
            waitFor(() -> {
                for (int i = 0; i < rcv.getChildCount(); i++) {
                    if (((ImageView) rcv.getChildAt(i).findViewById(R.id.iv_image)).getDrawable() == null) return false;
                }
                return true;
            });
            idle();
        } while (rcv.canScrollVertically(1));
        long t = SystemClock.uptimeMillis();
        // A drag of twelve events: down at y 300, ten moves 20 px and 30 ms apart that end at y
        // 100, then up at 300 ms. This gives the list a real upward gesture at its end.
        rcv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        for (int i = 1; i <= 10; i++) {
            rcv.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, MotionEvent.ACTION_MOVE, 50, 300 - 20 * i, 0));
        }
        rcv.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 50, 100, 0));
        idle();
    }

    /** The device's media store lists the image files of this folder. */
    private File mediaFolder(int count) throws Exception {
        // newFolder fails if DCIM already exists, so this helper can run only once per test.
        final File folder = tmp.newFolder("DCIM");
        addImages(folder, 0, count);
        // Registered under MediaStore's authority, this provider answers every query the same way.
        // Each row holds a single value, the file path, so a query must project exactly one column
        // or addRow throws.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                // The folder is listed at query time, so files added later show up on the next
                // query, which the refresh test depends on.
                File[] files = folder.listFiles();
                // Sorting by name puts img00, img01 and so on in order, so a row index equals the
                // number in the file name.
                Arrays.sort(files);
                for (File file : files) cursor.addRow(new Object[]{file.getPath()});
                return cursor;
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        return folder;
    }

    private static void addImages(File folder, int from, int to) throws Exception {
        for (int i = from; i < to; i++) {
            // %02d gives names img00 to img39, so name order equals number order. Each file is a
            // copy of b1.png, resolved against the working directory.
            Files.copy(Paths.get("src/main/res/drawable/b1.png"), new File(folder, String.format("img%02d.png", i)).toPath());
        }
    }

    @Test
    public void imageTabPostsTypeOneMarksOnlyTheImageAndHeaderTogglesItsChildren() {
        CreateFromTemplateFragment picker = openFromHome();
        ImageTemplateFragment images = (ImageTemplateFragment) picker.pagerAdapter.getItem(0);
        RecyclerView rcv = images.rcvImage;
        // The adapter starts with the five headers plus every image in ColorPalette.imageResIds1
        // listed.
        assertEquals(5, images.headerItems.size());
        assertEquals(5 + ColorPalette.imageResIds1.length, images.adapter.getItemCount());
        // Continue stays hidden until something is picked.
        assertEquals(View.GONE, picker.btnContinue.getVisibility());
        // headers span the row with no side spacing, images get it
        Rect header = new Rect(), image = new Rect();
        // Position 0 is a header and position 2 an image, and both are measured by the first item
        // decoration.
        rcv.getItemDecorationAt(0).getItemOffsets(header, rcv.findViewHolderForAdapterPosition(0).itemView, rcv, null);
        rcv.getItemDecorationAt(0).getItemOffsets(image, rcv.findViewHolderForAdapterPosition(2).itemView, rcv, null);
        assertEquals(new Rect(), header);
        assertTrue(image.left > 0);

        // Position 2 is the second image after header 0, hence imageResIds1[1]. Image picks carry
        // type 1.
        tap(rcv, 2);
        assertEquals(1, picker.selectedAction.getTypeRes());
        assertEquals(ColorPalette.imageResIds1[1], picker.selectedAction.getImageResId());
        assertEquals(View.VISIBLE, picker.btnContinue.getVisibility());
        // Counts the marked children of the first header, to show that exactly one image there is
        // selected.
        int marked = 0;
        for (app.ui.adapter.TemplateGroupItem child : images.headerItems.get(0).children) {
            marked += ((ImageTemplateItem) child).selected ? 1 : 0;
        }
        assertEquals(1, marked);
        assertTrue(((ImageTemplateItem) images.adapter.getItem(2)).selected);
        assertEquals(View.VISIBLE, rcv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_selected).getVisibility());

        // Collapsing header 0 leaves only the five headers and turns its arrow to -90 degrees. A
        // second tap brings back the full count.
        tap(rcv, 0);
        assertEquals(5, images.adapter.getItemCount());
        assertEquals(-90f, rcv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_arrow).getRotation(), 0f);
        tap(rcv, 0);
        assertEquals(5 + ColorPalette.imageResIds1.length, images.adapter.getItemCount());
    }

    @Test
    public void colourTabPostsTypeTwoWithItsHexAndFollowsActionsFromElsewhere() {
        CreateFromTemplateFragment picker = openFromHome();
        ColorTemplateFragment colors = (ColorTemplateFragment) picker.pagerAdapter.getItem(1);
        // Colour rows map one to one onto ColorPalette.colors, so row 5 carries colors[5] as its
        // hex, with type 2.
        tap(tab(picker, 1), 5);
        assertEquals(ColorPalette.colors.length, colors.adapter.getItemCount());
        assertEquals(2, picker.selectedAction.getTypeRes());
        assertEquals(ColorPalette.colors[5], picker.selectedAction.getColorHex());
        assertTrue(colors.colorItems.get(5).selected);

        // The checks follow with no idle, so the post reaches the colour tab at once. The tab
        // moves its mark to the posted hex.
        EventBus.getInstance().post(new TemplateSelectedAction(ColorPalette.colors[7]));
        assertFalse(colors.colorItems.get(5).selected);
        assertTrue(colors.colorItems.get(7).selected);
        // a pick on another tab clears the colour
        TemplateSelectedAction image = new TemplateSelectedAction(R.drawable.b1);
        // setTypeRes(1) makes this an image action, and receiving it clears the colour tab's mark.
        image.setTypeRes(1);
        EventBus.getInstance().post(image);
        assertFalse(colors.colorItems.get(7).selected);
    }

    @Test
    public void libraryTabShowsPagesOfDeviceImagesAndReloads() throws Exception {
        // 25 files give one full page of 20 and a last page of 5.
        File folder = mediaFolder(25);
        CreateFromTemplateFragment picker = openFromHome();
        RecyclerView grid = tab(picker, 2);
        ImageResourceTemplateFragment library = (ImageResourceTemplateFragment) picker.pagerAdapter.getItem(2);
        // Only the first page of 20 is loaded when the tab opens, and the spinner has already
        // stopped.
        assertEquals(20, library.adapter.getItemCount());
        assertFalse(library.refresh.isRefreshing());
        // the last page holds what is left
        dragToEnd(grid);
        assertEquals(25, library.adapter.getItemCount());

        // pull to refresh reads the folder again from its first page
        addImages(folder, 25, 40);
        // the listener a pull gesture calls when its spinner has settled
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(library.refresh)).onRefresh();
        idle();
        assertEquals(20, library.adapter.getItemCount());
        dragToEnd(grid);
        // 40 files are exactly two pages of 20, so dragging to the end brings the count to 40.
        assertEquals(40, library.adapter.getItemCount());

        // Row 20 opens the second page and shows img20.png, because rows follow sorted file order.
        // Library picks carry type 3 and the file path.
        tap(grid, 20);
        assertEquals(3, picker.selectedAction.getTypeRes());
        assertEquals(new File(folder, "img20.png").getPath(), picker.selectedAction.getImagePath());

        // back from another screen (such as the crop) the list is not doubled
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals(20, library.adapter.getItemCount());
    }

    @Test
    public void tabsMadeAgainListTheirTemplatesOnce() {
        CreateFromTemplateFragment picker = openFromHome();
        ImageTemplateFragment images = (ImageTemplateFragment) picker.pagerAdapter.getItem(0);
        ColorTemplateFragment colors = (ColorTemplateFragment) picker.pagerAdapter.getItem(1);
        // Detach and attach tear down and rebuild the tab views while the fragments live on. The
        // counts show the lists were filled once, not added to.
        picker.getChildFragmentManager().beginTransaction().detach(images).detach(colors).commitNow();
        picker.getChildFragmentManager().beginTransaction().attach(images).attach(colors).commitNow();
        idle();
        assertEquals(5, images.headerItems.size());
        assertEquals(5 + ColorPalette.imageResIds1.length, images.adapter.getItemCount());
        assertEquals(ColorPalette.colors.length, colors.adapter.getItemCount());
    }

    @Test
    public void libraryPathsArrivingAfterTheScreenIsGoneEndQuietly() throws Exception {
        mediaFolder(5);
        CreateFromTemplateFragment picker = openFromHome();
        tab(picker, 2);
        ImageResourceTemplateFragment library = (ImageResourceTemplateFragment) picker.pagerAdapter.getItem(2);
        // the paths are read; their page waits on the main thread while the screen goes
        new TemplateRefreshListener(library).onRefresh();
        controller.pause().stop().destroy();
        idle();
        assertEquals(null, library.refresh);
    }

    @Test
    public void continueOpensTheEditorOnAColourAndCropsALibraryImageFirst() throws Exception {
        File folder = mediaFolder(15);
        CreateFromTemplateFragment picker = openFromHome();
        // no banner loads: the shimmer stops and the container stays hidden
        assertEquals(View.GONE, picker.getView().findViewById(R.id.shimmer_container).getVisibility());
        assertEquals(View.GONE, picker.getView().findViewById(R.id.linearAds).getVisibility());

        tap(tab(picker, 1), 5);
        // A colour pick goes straight to the editor, which is added as fragment 2.
        picker.btnContinue.performClick();
        idle();
        DrawPhotoFragment editor = (DrawPhotoFragment) fragments().get(2);
        assertEquals(2, editor.templateAction.getTypeRes());
        assertEquals(ColorPalette.colors[5], editor.templateAction.getColorHex());

        // Back pops the editor and returns to the same picker, whose library tab is used next.
        activity.onBackPressed();
        idle();
        RecyclerView library = tab(picker, 2);
        assertEquals(15, library.getAdapter().getItemCount());
        // Row 3 is img03.png. A library pick is not opened directly; UCrop is started with the
        // file URI as input.
        tap(library, 3);
        picker.btnContinue.performClick();
        idle();
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(Uri.fromFile(new File(folder, "img03.png")), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));

        // the crop screen hands its result back to BaseActivity, which opens the editor on it
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // receiveResult needs the very intent that was started, so crop.intent is passed back
        // along with the output URI the request named.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        idle();
        editor = (DrawPhotoFragment) fragments().get(fragments().size() - 1);
        assertEquals(3, editor.templateAction.getTypeRes());
        assertEquals(output.toString(), editor.templateAction.getImagePath());
    }

    @Test
    public void fromTheEditorAChoiceRepaintsItsBackgroundAndClosesThePicker() throws Exception {
        File folder = mediaFolder(20);
        CreateFromTemplateFragment home = openFromHome();
        // Colour 0 opens an editor whose background bitmap the later picks are compared against.
        tap(tab(home, 1), 0);
        home.btnContinue.performClick();
        idle();
        DrawPhotoFragment editor = (DrawPhotoFragment) fragments().get(2);
        Bitmap before = editor.backgroundBitmap;

        // the editor's home tab, first button
        tap(editor.tabDefault.rcvOptionsEffect, 0);
        // This second tap, in the tab the first tap opened, shows the picker again as fragment 3,
        // marked fromDrawPhoto.
        tap(editor.tabSticker18.rcvOptionsEffect, 0);
        CreateFromTemplateFragment picker = (CreateFromTemplateFragment) fragments().get(3);
        assertTrue(picker.fromDrawPhoto);
        // A colour picked from the editor repaints its background with a new bitmap, which
        // ivBackground shows. The picker then closes instead of opening another editor, so three
        // fragments remain and the editor is still at index 2.
        tap(tab(picker, 1), 1);
        assertNotSame(before, editor.backgroundBitmap);
        assertEquals(Color.parseColor(ColorPalette.colors[1]), editor.backgroundBitmap.getPixel(0, 0));
        assertSame(editor.backgroundBitmap, ((android.graphics.drawable.BitmapDrawable) editor.ivBackground.getDrawable()).getBitmap());
        assertEquals(3, fragments().size());
        assertSame(editor, fragments().get(2));

        // a library image is loaded by the editor itself
        Bitmap coloured = editor.backgroundBitmap;
        tap(editor.tabDefault.rcvOptionsEffect, 0);
        tap(editor.tabSticker18.rcvOptionsEffect, 0);
        picker = (CreateFromTemplateFragment) fragments().get(3);
        // A library pick made from the editor skips the crop. The editor loads the file itself and
        // not at once, hence the wait for its bitmap to change.
        tap(tab(picker, 2), 0);
        waitFor(() -> editor.backgroundBitmap != coloured);
        assertNotSame(coloured, editor.backgroundBitmap);
        assertEquals(new File(folder, "img00.png").getPath(), editor.templateAction.getImagePath());
        assertEquals(3, fragments().size());
    }
}
