/*
 * Drives the draw-photo editor's option tabs under Robolectric with native graphics, tapping list
 * rows and checking what reaches the fragment's canvas, stickers and background bitmap. Each test
 * starts from the editor built in showEditor, whose background colour is red, so RED is the
 * reference pixel for the effect checks. The helpers tap and tapRow scroll a RecyclerView to a
 * position, let the main looper run, click the bound item and run the looper again, so queued work
 * is done before assertions read state. The last test drives BitmapFilterPipeline directly with an
 * in-memory curve file instead of going through a tab.
 */
package com.telvofen.editorphoto.swarkitaba.screen.draw_photo;

import static com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragmentTest.action;
import static com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragmentTest.editor;
import static com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragmentTest.home;
import static com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Layout;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvofen.editorphoto.swarkitaba.adapter.EffectItem;
import com.telvofen.editorphoto.swarkitaba.adapter.TextFontItem;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.dialog_options.OptionTabsBase;
import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.TextSticker;
import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import app.gpu.BitmapFilterPipeline;
import app.photo.textoptions.TextDataProvider;
import app.sticker.DrawableSticker;
import app.ui.screen.BaseActivity;
import app.ui.template.ColorPalette;

/** The editor's option tabs, on a red colour background, behind the package checks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OptionTabsTest {
    /**
     * Reference pixel for the background set in showEditor: an effect must move a shown pixel off
     * it, and the default entry must bring it back.
     */
    private static final int RED = Color.RED;
    /**
     * Host activity and editor fragment, rebuilt by showEditor before every test, so no state
     * carries over between tests.
     */
    private BaseActivity activity;
    private DrawPhotoFragment f;

    @Before
    public void showEditor() {
        activity = home(true);
        // The hex colour passed here must stay equal to RED, because the effect test compares
        // shown pixels against that constant.
        f = editor(activity, action(2, 0, "#FF0000", null));
    }

    @Test
    public void homeGridTapShowsItsTabAndBackReturns() {
        // Position 2 of the default grid swaps the default tab for tabSticker3; ivMore on an open
        // tab acts as its back control and swaps them again.
        tap(f.tabDefault, 2);
        assertEquals(View.VISIBLE, f.tabSticker3.getVisibility());
        assertEquals(View.GONE, f.tabDefault.getVisibility());
        f.tabSticker3.ivMore.performClick();
        // Idle lets any work queued by the click run before the visibilities are read.
        idle();
        assertEquals(View.GONE, f.tabSticker3.getVisibility());
        assertEquals(View.VISIBLE, f.tabDefault.getVisibility());
    }

    @Test
    public void pickedAndCroppedImageBecomesTheBackground() throws Exception {
        // Both permissions are granted through the shadow application before the pick, so neither
        // can hold up the flow that follows.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Default position 0 leads to tabSticker18, and its position 1 starts the image pick as an
        // activity for result.
        tap(f.tabDefault, 0);
        tap(f.tabSticker18, 1);
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(activity.getCacheDir(), "photo.png");
        // A 40 by 20 green image: its colour and its 2:1 shape are what the final assertions look
        // for after the crop.
        Bitmap green = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the file as the pick result must chain straight into a crop request whose
        // input URI is that same file.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Uri.fromFile(photo), crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // The old instance is kept so that waitFor can poll until the field holds a new one, and
        // the check does not depend on how long the load takes.
        Bitmap before = f.backgroundBitmap;
        // The crop result points at the same unchanged file, so the loaded bitmap keeps the green
        // 40 by 20 content.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)));
        waitFor(() -> f.backgroundBitmap != before);
        assertEquals(3, f.templateAction.getTypeRes());
        assertEquals(Color.GREEN, f.backgroundBitmap.getPixel(1, 1));
        // Width equal to twice the height shows that the 40:20 ratio survives whatever scaling the
        // load applies.
        assertEquals(f.backgroundBitmap.getWidth(), 2 * f.backgroundBitmap.getHeight());
        // The same instance, not an equal copy, must reach both the background tab and the image
        // view.
        assertSame(f.backgroundBitmap, f.tabBackground.bitmap);
        assertSame(f.backgroundBitmap, shown());
    }

    @Test
    public void textRowsChangeTheTextStickerAndTheDefaultClearsIt() {
        // The editor starts with a TextSticker as the current sticker; its first typeface is kept
        // to detect the change made by the font row.
        TextSticker text = (TextSticker) f.stickerView.getCurrentSticker();
        Typeface typeface = text.textPaint.getTypeface();
        tap(f.tabDefault, 1);
        // the open tab scrolls inside its strip and leaves the canvas its room
        assertTrue(2 * f.loImage.getHeight() >= f.getView().getHeight());
        // Row 0 of the text tab is itself a horizontal list of fonts; more than one child shows
        // that it was bound and laid out.
        RecyclerView fonts = ((TextFontItem.ViewHolder) f.tabFrame.rcvOptionsEffect.findViewHolderForAdapterPosition(0)).rcvTextEffect;
        assertTrue(fonts.getChildCount() > 1);
        // A font pick must reach both the fill paint and the stroke paint; otherwise the outline
        // would be drawn in a different face from the text.
        tapRow(0, 3);
        assertNotSame(typeface, text.textPaint.getTypeface());
        assertSame(text.textPaint.getTypeface(), text.strokePaint.getTypeface());
        // Row 1 picks the text colour from ColorPalette.colors at the same index as the tapped
        // position.
        tapRow(1, 5);
        assertEquals(Color.parseColor(ColorPalette.colors[5]), text.textColor);
        // Row 2 is alignment: position 0 gives ALIGN_OPPOSITE and position 2 gives ALIGN_NORMAL.
        tapRow(2, 0);
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, text.textAlign);
        tapRow(2, 2);
        assertEquals(Layout.Alignment.ALIGN_NORMAL, text.textAlign);
        // shadow, outline and background rows start with the transparent default
        int blue = Color.parseColor(ColorPalette.colors[10]);
        for (int row = 3; row <= 5; row++) {
            tapRow(row, 11);
            assertEquals(blue, colourOfRow(text, row));
        }
        // Tapping the background view drops the sticker selection, which is why the sticker is
        // made the handling sticker again before the text tab is reopened.
        f.ivBackground.performClick();
        idle();
        Bitmap drawn = Bitmap.createBitmap(f.stickerView.getWidth(), f.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        f.stickerView.draw(new Canvas(drawn));
        // A point 3 px in from the sticker's left edge at half its height, mapped through the
        // sticker's matrix into view coordinates, lands where only the background colour is drawn.
        float[] padding = {3, text.getHeight() / 2f};
        text.matrix.mapPoints(padding);
        assertEquals(blue, drawn.getPixel((int) padding[0], (int) padding[1]));
        f.stickerView.setHandlingSticker(text);
        // With the text tab reopened, position 0 in each of rows 3 to 5 must give a colour with
        // zero alpha.
        tap(f.tabDefault, 1);
        for (int row = 3; row <= 5; row++) {
            tapRow(row, 0);
            assertEquals(0, Color.alpha(colourOfRow(text, row)));
        }
    }

    @Test
    public void stickerTapAddsADrawableStickerWhoseColourTintsOnlyIt() {
        // Default position 2 opens tabSticker3, whose position 0 opens tabSticker10, a grid of
        // sticker images.
        tap(f.tabDefault, 2);
        tap(f.tabSticker3, 0);
        assertTrue(2 * f.loImage.getHeight() >= f.getView().getHeight());
        // Tapping an image adds a DrawableSticker and makes it current; its mapped bounds must fit
        // inside the sticker view.
        tap(f.tabSticker10, 0);
        assertTrue(f.stickerView.getCurrentSticker() instanceof DrawableSticker);
        RectF canvas = new RectF(0, 0, f.stickerView.getWidth(), f.stickerView.getHeight());
        assertTrue(canvas.contains(f.stickerView.getCurrentSticker().getMappedBounds()));
        assertEquals(View.VISIBLE, f.tabSticker10.getVisibility());
        // Back from tabSticker10 returns to tabSticker3; from there position 1 leads through
        // tabSticker11 to the colour tab tabSticker14.
        f.tabSticker10.ivMore.performClick();
        idle();
        tap(f.tabSticker3, 1);
        tap(f.tabSticker11, 0);
        DrawableSticker first = (DrawableSticker) f.stickerView.getCurrentSticker();
        assertEquals(View.VISIBLE, f.tabSticker14.getVisibility());
        // Colour position 5 maps to ColorPalette.colors[5]; centre draws the drawable to read the
        // tint that was actually applied.
        tap(f.tabSticker14, 5);
        int tint = Color.parseColor(ColorPalette.colors[5]);
        assertEquals(tint, centre(first.drawable));
        f.tabSticker14.ivMore.performClick();
        idle();
        assertEquals(View.VISIBLE, f.tabSticker11.getVisibility());
        tap(f.tabSticker11, 0);
        // A second sticker from the same entry must be a new object without the first one's tint,
        // while the first keeps its tint, so the tint is held per drawable.
        DrawableSticker second = (DrawableSticker) f.stickerView.getCurrentSticker();
        assertNotSame(first, second);
        assertNotEquals(tint, centre(second.drawable));
        assertEquals(tint, centre(first.drawable));
    }

    @Test
    public void effectReplacesTheShownBitmapAndDefaultRestoresTheBackground() {
        // Default position 3 opens the background tab, which shows 3 entries before any effect
        // list is expanded.
        tap(f.tabDefault, 3);
        assertEquals(3, f.tabBackground.adapter.getItemCount());
        tap(f.tabBackground, 0);
        // Position 0 expands the effect list to 3 fixed entries, 1 more, and one entry per filter
        // path for group "A"; with 10 paths the count would be 14.
        assertEquals(3 + 1 + TextDataProvider.getFilterPaths("A").size(), f.tabBackground.adapter.getItemCount());
        // shown again, a thumbnail is filtered once, as it was
        int thumbnail = thumbnail(2);
        tap(f.tabBackground, 0);
        tap(f.tabBackground, 0);
        assertEquals(thumbnail, thumbnail(2));
        // Position 2 applies an effect: the shown bitmap keeps the background's width, but its
        // pixel moves off RED.
        tap(f.tabBackground, 2);
        Bitmap effect = shown();
        assertEquals(f.backgroundBitmap.getWidth(), effect.getWidth());
        assertNotEquals(RED, effect.getPixel(1, 1));
        // Position 1 is the default entry and shows the red background again.
        tap(f.tabBackground, 1);
        assertEquals(RED, shown().getPixel(1, 1));
    }

    @Test
    public void missingEffectAssetIsOnlyLogged() {
        tap(f.tabDefault, 3);
        // An effect entry whose asset path names a file that the test expects not to exist.
        EffectItem missing = new EffectItem("missing");
        missing.setAssetPath("fillters/a/missing.acv");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // System.err is swapped for a buffer so the logged trace can be searched; the finally
        // block restores it even when an assertion fails.
        System.setErr(new PrintStream(log, true));
        try {
            // Inserted at position 0 so that the tap on position 0 selects this entry.
            f.tabBackground.adapter.addItem(0, missing);
            idle();
            Bitmap before = shown();
            tap(f.tabBackground, 0);
            // A failed load leaves the same bitmap shown instead of throwing out of the tap.
            assertSame(before, shown());
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("FileNotFoundException"));
    }

    @Test
    public void acvFileGivesFourCurvesReadAsYThenX() {
        // version, 4 curves: composite identity; red (0,0)-(128,255); green flat at 128; blue inverted
        short[] acv = {1, 4, 2, 0, 0, 255, 255, 2, 0, 0, 255, 128, 2, 128, 0, 128, 255, 2, 255, 0, 0, 255};
        // Each value is written as two bytes, high byte first: write keeps only the low 8 bits, so
        // value >> 8 gives the high byte and value gives the low byte.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (short value : acv) {
            bytes.write(value >> 8);
            bytes.write(value);
        }
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // Every pixel of the 2 by 2 bitmap has this one colour, so reading (1, 1) tests the curves
        // on a single known input.
        bitmap.eraseColor(0xFF204060);
        BitmapFilterPipeline pipeline = new BitmapFilterPipeline(activity);
        // loadCurves takes the source bitmap and the curve stream; render returns the filtered
        // bitmap.
        pipeline.loadCurves(bitmap, new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals(0xFF40809F, pipeline.render().getPixel(1, 1));
    }

    /**
     * Reads a pixel of the thumbnail shown by the effect entry at a position; the holder must
     * already be bound, which a preceding tap's scroll and idle ensure.
     */
    private int thumbnail(int position) {
        EffectItem.ViewHolder holder = (EffectItem.ViewHolder) f.tabBackground.rcvOptionsEffect.findViewHolderForAdapterPosition(position);
        return ((BitmapDrawable) holder.ivImage.getDrawable()).getBitmap().getPixel(1, 1);
    }

    /**
     * Maps text-tab rows 3, 4 and 5 to shadow, outline and background colour; any other row also
     * falls to backgroundColor.
     */
    private static int colourOfRow(TextSticker text, int row) {
        return row == 3 ? text.shadowColor : row == 4 ? text.textOutlineColor : text.backgroundColor;
    }

    /**
     * Draws the drawable into a fresh 64 by 64 bitmap and reads its middle pixel, so the result
     * reflects any colour filter set on that drawable.
     */
    private static int centre(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 64, 64);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(32, 32);
    }

    /**
     * The bitmap behind the background image view; the cast throws ClassCastException if the view
     * holds any other kind of drawable.
     */
    private Bitmap shown() {
        return ((BitmapDrawable) f.ivBackground.getDrawable()).getBitmap();
    }

    /**
     * Scrolling first ensures the holder at the position exists, since
     * findViewHolderForAdapterPosition returns null for positions not laid out; the idle after the
     * scroll runs the layout, and the idle after the click lets posted work finish.
     */
    private void tap(OptionTabsBase tab, int position) {
        tab.rcvOptionsEffect.scrollToPosition(position);
        idle();
        tab.rcvOptionsEffect.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** A tap on an entry of one row of the text tab. */
    private void tapRow(int row, int position) {
        // The outer list holds one row per option, each with its own horizontal list, so both
        // lists must be scrolled before the inner item can be found.
        RecyclerView rows = f.tabFrame.rcvOptionsEffect;
        rows.scrollToPosition(row);
        idle();
        RecyclerView list = ((TextFontItem.ViewHolder) rows.findViewHolderForAdapterPosition(row)).rcvTextEffect;
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void idle() {
        // Advances the main looper by one second, so posts delayed up to that time also run,
        // unlike a plain idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
