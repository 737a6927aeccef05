/*
 * Drives DrawPhotoFragment inside BaseActivity on top of the home screen. Each test opens a fresh
 * editor with a TemplateSelectedAction whose type picks the background: 1 a drawable, 2 a colour
 * hex, 3 an image path. Touches are built as MotionEvents and sent straight to the sticker view or
 * through the window. After each step the main looper is pumped, or its clock advanced, so posted
 * and delayed work runs.
 */
package com.telvofen.editorphoto.swarkitaba.screen.draw_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.models.event.TemplateSelectedAction;
import com.telvofen.editorphoto.swarkitaba.screen.HomeScreenFragment;
import com.telvofen.editorphoto.swarkitaba.screen.selectQuote.EditQuoteActivity;
import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.StickerView;
import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.sticker.Sticker;
import app.ui.screen.BaseActivity;

/** The editor, shown behind the package checks as activity/MainActivity shows its screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawPhotoFragmentTest {
    /**
     * Every open sets this, and back and the checks read it, so they act on the latest editor's
     * activity.
     */
    private BaseActivity activity;

    @Test
    public void eachBackgroundTypeGivesItsSizeAndStickers() throws Exception {
        // the 90 x 120 template fits its longer side to the 320 px screen width
        DrawPhotoFragment template = open(action(1, R.drawable.b1, null, null));
        // A 90 x 120 drawable scaled so that 120 becomes 320 is 90 x 320 / 120 = 240 wide.
        assertShown(template, 240, 320);
        assertEquals(1, template.stickerView.getListStick().size());

        DrawPhotoFragment colour = open(action(2, 0, "#3366cc", null));
        // A colour background comes out 320 x 480, filled with the hex colour that is checked at
        // pixel (5, 5).
        assertShown(colour, 320, 480);
        assertEquals(Color.parseColor("#3366cc"), colour.backgroundBitmap.getPixel(5, 5));
        assertEquals(1, colour.stickerView.getListStick().size());

        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DrawPhotoFragment photo = open(action(3, 0, null, file.getPath()));
        // The photo loads off the main thread, so the test waits for the default sticker to appear
        // before it checks anything.
        waitFor(() -> !photo.stickerView.getListStick().isEmpty());
        // as tall as its container (Glide has fitted it to the view), the aspect ratio kept
        Bitmap shown = ((BitmapDrawable) photo.ivBackground.getDrawable()).getBitmap();
        assertEquals(photo.loImage.getHeight(), shown.getHeight());
        // The 300 x 400 file gives a width of 0.75 times the height, within one pixel for
        // rounding.
        assertEquals(0.75 * shown.getHeight(), shown.getWidth(), 1);
        assertEquals(1, photo.stickerView.getListStick().size());

        // "#33z" is not a valid colour, and Color.parseColor's IllegalArgumentException escapes
        // open, so the colour is parsed while the fragment is shown.
        assertThrows(IllegalArgumentException.class, () -> open(action(2, 0, "#33z", null)));
    }

    @Test
    public void addTextAddsHandledPlaceholderSticker() {
        DrawPhotoFragment fragment = open(action(2, 0, "#ffffff", null));
        // Tapped through the decor view, so the touch is hit-tested down to iv_add as a finger's
        // would be.
        tapCentre(activity, fragment.getView().findViewById(R.id.iv_add));
        // The colour editor starts with one sticker; the added text is the second and becomes
        // current.
        assertEquals(2, fragment.stickerView.getListStick().size());
        TextSticker added = (TextSticker) fragment.stickerView.getListStick().get(1);
        assertSame(added, fragment.stickerView.getCurrentSticker());
        assertEquals(activity.getString(R.string.double_click_edit), added.text);
    }

    @Test
    public void tapSelectsDragMovesDeleteIconRemovesEmptyTapSelectsNone() {
        DrawPhotoFragment fragment = open(action(2, 0, "#ffffff", null));
        StickerView view = fragment.stickerView;
        Sticker sticker = view.getCurrentSticker();

        // an empty tap reaches the background: drawables back, no selection, the home tab again
        fragment.tabDefault.rcvOptionsEffect.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Clearing the drawable lets the assertNotNull below prove that the empty tap restored it.
        sticker.setDrawable(null);
        tap(view, 5, 5);
        idleFor(1000);
        assertNull(view.getCurrentSticker());
        assertNotNull(sticker.getDrawable());
        assertEquals(View.VISIBLE, fragment.tabDefault.getVisibility());

        RectF before = sticker.getMappedBounds();
        tap(view, before.centerX(), before.centerY());
        assertSame(sticker, view.getCurrentSticker());

        // Down, a move by (30, 40), then up: the sticker's centre moves by the same amount,
        // checked to within 0.01.
        touch(view, MotionEvent.ACTION_DOWN, before.centerX(), before.centerY());
        touch(view, MotionEvent.ACTION_MOVE, before.centerX() + 30, before.centerY() + 40);
        touch(view, MotionEvent.ACTION_UP, before.centerX() + 30, before.centerY() + 40);
        RectF after = sticker.getMappedBounds();
        assertEquals(before.centerX() + 30, after.centerX(), 0.01);
        assertEquals(before.centerY() + 40, after.centerY(), 0.01);

        // The top-left corner of the mapped bounds holds the delete icon; a tap there removes the
        // only sticker and clears the selection.
        tap(view, after.left, after.top);
        assertTrue(view.getListStick().isEmpty());
        assertNull(view.getCurrentSticker());
    }

    @Test
    public void pinchZoomsAndRotatesThenCentreIconStandsItUpright() {
        DrawPhotoFragment fragment = open(action(2, 0, "#ffffff", null));
        StickerView view = fragment.stickerView;
        Sticker sticker = view.getCurrentSticker();
        float scale = sticker.getScale();
        RectF bounds = sticker.getMappedBounds();
        float x = bounds.centerX();
        float y = bounds.centerY();

        // Pointer 0 goes down 20 px left of the sticker's centre, then pointer 1 joins 20 px to
        // the right: they are 40 px apart on a horizontal line.
        touch(view, MotionEvent.ACTION_DOWN, x - 20, y);
        view.dispatchTouchEvent(pair(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 20, y, x + 20, y));
        // Both pointers move to 40 px above and below the centre, 80 px apart on a vertical line;
        // the distance doubles, so the scale doubles, and the line turns 90 degrees.
        view.dispatchTouchEvent(pair(MotionEvent.ACTION_MOVE, x, y - 40, x, y + 40));
        view.dispatchTouchEvent(pair(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y - 40, x, y + 40));
        touch(view, MotionEvent.ACTION_UP, x, y - 40);
        assertEquals(2 * scale, sticker.getScale(), 0.01);
        // At 90 degrees the matrix's MSKEW_Y is scale × sin 90, which is 2 × scale.
        assertEquals(2 * scale, value(sticker, Matrix.MSKEW_Y), 0.01);

        // The local corner (0, height), mapped through the sticker's matrix, is where the upright
        // icon sits after the turn.
        float[] corner = {0, sticker.getHeight()};
        sticker.matrix.mapPoints(corner);
        tap(view, corner[0], corner[1]);
        // Upright again: MSCALE_X is 2 × scale × cos 0 and MSKEW_Y is 0, while the zoom and the
        // centre stay where they were.
        assertEquals(2 * scale, value(sticker, Matrix.MSCALE_X), 0.01);
        assertEquals(0, value(sticker, Matrix.MSKEW_Y), 0.01);
        assertEquals(x, sticker.getMappedBounds().centerX(), 0.01);
        assertEquals(y, sticker.getMappedBounds().centerY(), 0.01);
    }

    @Test
    public void doubleTapEditsTextThroughRequest123() {
        DrawPhotoFragment fragment = open(action(2, 0, "#ffffff", null));
        TextSticker sticker = (TextSticker) fragment.stickerView.getCurrentSticker();
        RectF bounds = sticker.getMappedBounds();
        // Two taps at the same point with no clock advance between them make a double tap.
        tap(fragment.stickerView, bounds.centerX(), bounds.centerY());
        tap(fragment.stickerView, bounds.centerX(), bounds.centerY());

        // The double tap starts EditQuoteActivity for a result, carrying the current text under
        // "value quote".
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditQuoteActivity.class.getName(), sent.intent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.double_click_edit), sent.intent.getStringExtra("value quote"));
        // The reply uses the same "value quote" key, and its text replaces the sticker's text.
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, new Intent().putExtra("value quote", "Carpe diem"));
        idle();
        assertEquals("Carpe diem", sticker.text);
    }

    @Test
    public void backKeyReturnsToParentTabThenLeavesEditor() {
        DrawPhotoFragment fragment = open(action(2, 0, "#ffffff", null));
        // Item 2 opens tabSticker3, and a second of clock lets the switch finish.
        fragment.tabDefault.rcvOptionsEffect.findViewHolderForAdapterPosition(2).itemView.performClick();
        idleFor(1000);
        assertEquals(View.VISIBLE, fragment.tabSticker3.getVisibility());

        // The first back goes up one tab level, to tab id 1, and the editor stays added.
        back();
        assertEquals(1, fragment.currentTabId);
        assertEquals(View.GONE, fragment.tabSticker3.getVisibility());
        assertEquals(View.VISIBLE, fragment.tabDefault.getVisibility());
        assertTrue(fragment.isAdded());

        back();
        // The second back pops the editor, leaving only the home fragment.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    /**
     * Every call builds a new, visible home activity, so editors from earlier calls are left
     * behind.
     */
    private DrawPhotoFragment open(TemplateSelectedAction action) {
        activity = home(true);
        return editor(activity, action);
    }

    /** The home screen in BaseActivity with activity_main; laid out only when visible. */
    static BaseActivity home(boolean visible) {
        return homeController(visible).get();
    }

    static ActivityController<BaseActivity> homeController(boolean visible) {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).create();
        controller.get().setContentView(R.layout.activity_main);
        controller.get().showFragment(HomeScreenFragment.newInstance());
        controller.start().resume();
        if (visible) {
            controller.visible();
        }
        idle();
        return controller;
    }

    /**
     * Shows the fragment over whatever is there and idles, so its view exists when the fragment is
     * returned.
     */
    static DrawPhotoFragment editor(BaseActivity activity, TemplateSelectedAction action) {
        DrawPhotoFragment fragment = DrawPhotoFragment.newInstance(action);
        activity.showFragment(fragment);
        idle();
        return fragment;
    }

    static TemplateSelectedAction action(int type, int imageResId, String colorHex, String imagePath) {
        TemplateSelectedAction action = new TemplateSelectedAction(imageResId, colorHex);
        action.setImagePath(imagePath);
        action.setTypeRes(type);
        return action;
    }

    private static void assertShown(DrawPhotoFragment fragment, int width, int height) {
        Bitmap shown = ((BitmapDrawable) fragment.ivBackground.getDrawable()).getBitmap();
        // Compared as one "WxH" string, so a failure shows both sides at once.
        assertEquals(width + "x" + height, shown.getWidth() + "x" + shown.getHeight());
    }

    private void back() {
        // The back key goes through the activity's dispatch, as a hardware key would, and a second
        // of clock lets the tab change finish.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idleFor(1000);
    }

    private static float value(Sticker sticker, int index) {
        // Copies the nine matrix values and returns one, picked by a Matrix index constant such as
        // MSKEW_Y.
        float[] values = new float[9];
        sticker.matrix.getValues(values);
        return values[index];
    }

    /** A finger's tap at the centre of a view: the window sends it through the activity. */
    public static void tapCentre(Activity activity, View target) {
        int[] at = new int[2];
        // Window coordinates match the decor view's, so the view's top-left plus half its size
        // gives its centre there.
        target.getLocationInWindow(at);
        tap(activity.getWindow().getDecorView(), at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f);
        idle();
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View view, int action, float x, float y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    private static MotionEvent pair(int action, float x0, float y0, float x1, float y1) {
        // Pointer ids are 0 and 1, so pointer index 1 in POINTER_DOWN and POINTER_UP refers to id
        // 1.
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        long time = SystemClock.uptimeMillis();
        return MotionEvent.obtain(time, time, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until work off it (Glide, a save task) is done; 10 s at most. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // This loop uses real time, not the looper clock: it sleeps 20 ms so background threads
        // can progress, then runs what they posted. After ten seconds it returns without throwing,
        // leaving the caller's assertions to fail.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            idle();
        }
    }

    private static void idleFor(long millis) {
        // Advances the looper's clock by the given millis, running the tasks that are due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
