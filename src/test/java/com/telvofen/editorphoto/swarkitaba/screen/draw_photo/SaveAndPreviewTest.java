/*
 * Drives the editor's save and preview paths under Robolectric: the DialogSave size choices,
 * writing a JPEG into the app-named folder on external storage, falling back to the app's files, a
 * save that ends after its screen is gone, the PreviewFragment's actions and the leave dialog.
 * Each test builds its activity and editor through the shared helpers of DrawPhotoFragmentTest.
 * The click helpers perform a click and then idle the main looper, so dialog and fragment changes
 * are settled before assertions. done and leave open their dialogs from the editor's buttons and
 * return the dialog that ShadowDialog recorded last.
 */
package com.telvofen.editorphoto.swarkitaba.screen.draw_photo;

import static com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragmentTest.action;
import static com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragmentTest.editor;
import static com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragmentTest.home;
import static com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragmentTest.homeController;
import static com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragmentTest.idle;
import static com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragmentTest.tapCentre;
import static com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.dialog.DialogSave;
import com.telvofen.editorphoto.swarkitaba.screen.previewScreen.PreviewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import app.ui.screen.BaseActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveAndPreviewTest {

    @Test
    public void eachResolutionReachesTheSaveOnOkCancelGivesNone() {
        // not laid out: the save has no canvas size and only says so
        BaseActivity activity = home(false);
        DrawPhotoFragment fragment = editor(activity, action(2, 0, "#ffffff", null));
        // options and sizes are parallel arrays: tv_auto and tv_hd both map to 1080, tv_sd to 480,
        // tv_hq to 720 and tv_full_hd to 1920.
        int[] options = {R.id.tv_auto, R.id.tv_sd, R.id.tv_hq, R.id.tv_hd, R.id.tv_full_hd};
        int[] sizes = {1080, 480, 720, 1080, 1920};
        for (int i = 0; i < options.length; i++) {
            DialogSave dialog = done(fragment);
            click(dialog, options[i]);
            // A chosen option is marked in the pink colour before OK is pressed.
            assertEquals(ContextCompat.getColor(activity, R.color.colorPinkbg), ((TextView) dialog.findViewById(options[i])).getCurrentTextColor());
            click(dialog, R.id.btn_ok);
            assertFalse(dialog.isShowing());
            // OK stores the size on the fragment even though no canvas size exists, so saveSize
            // records each choice in turn.
            assertEquals(sizes[i], fragment.saveSize);
        }
        // Only the latest toast is checked, since every OK in the loop ends at the same null-image
        // message.
        assertEquals(activity.getString(R.string.save_null_image), ShadowToast.getTextOfLatestToast());

        // Reset so the cancel case below can show that a picked option is not stored without OK.
        fragment.saveSize = 0;
        DialogSave dialog = done(fragment);
        click(dialog, R.id.tv_sd);
        click(dialog, R.id.btn_cancel);
        assertFalse(dialog.isShowing());
        assertEquals(0, fragment.saveSize);
    }

    @Test
    public void savesTwoStickerCanvasAsJpegAndOpensPreview() throws Exception {
        // Storage is marked mounted so that the save tries the external folder first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BaseActivity activity = home(true);
        DrawPhotoFragment fragment = editor(activity, action(2, 0, "#3366cc", null));
        // iv_add adds a second sticker beside the one the editor starts with.
        click(fragment.getView(), R.id.iv_add);
        assertEquals(2, fragment.stickerView.getListStick().size());
        // tapCentre sends a touch at the view's centre rather than performClick; afterwards no
        // sticker is current, so the selection is cleared before the canvas is saved.
        tapCentre(activity, fragment.getView().findViewById(R.id.tv_done));
        DialogSave dialog = (DialogSave) ShadowDialog.getLatestDialog();
        assertNull(fragment.stickerView.getCurrentSticker());
        click(dialog, R.id.tv_hq);
        click(dialog, R.id.btn_ok);
        // Home, editor and preview make three fragments; waitFor polls because the write runs as a
        // background task.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 3);

        File file = new File(((PreviewFragment) last(activity)).path);
        assertEquals(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name)), file.getParentFile());
        // The name must be eight digits, an underscore, six digits and .jpg; the name itself is
        // the failure message.
        assertTrue(file.getName(), file.getName().matches("\\d{8}_\\d{6}\\.jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, giving the mime type and size without decoding
        // any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        // The hq choice of 720 becomes the longer side, whatever the canvas's shape.
        assertEquals(720, Math.max(options.outWidth, options.outHeight));
    }

    @Test
    public void withNoFolderTheSaveGoesToTheAppsFilesAndAFailedWriteOpensNoPreview() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BaseActivity activity = home(true);
        // a file stands where the pictures' folder would be made
        assertTrue(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name)).createNewFile());
        DrawPhotoFragment fragment = editor(activity, action(2, 0, "#3366cc", null));
        click(done(fragment), R.id.btn_ok);
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 3);
        File file = new File(((PreviewFragment) last(activity)).path);
        // The fallback writes straight into getFilesDir, not into a subfolder.
        assertEquals(activity.getFilesDir(), file.getParentFile());
        assertTrue(file.length() > 0);

        // nor can the app's files take it
        activity.getSupportFragmentManager().popBackStackImmediate();
        File files = activity.getFilesDir();
        for (File each : files.listFiles()) {
            assertTrue(each.delete());
        }
        // A folder must be empty before delete succeeds, hence the loop; the files folder is then
        // replaced by a plain file of the same name, so the fallback write cannot succeed either.
        assertTrue(files.delete() && files.createNewFile());
        click(done(fragment), R.id.btn_ok);
        // A failed write shows save_failed, and the editor stays on top with no preview added.
        waitFor(() -> activity.getString(R.string.save_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
        assertSame(fragment, last(activity));
    }

    @Test
    public void aSaveEndingAfterItsScreenIsGoneKeepsItsFileAndOpensNothing() {
        // AsyncTask work runs inline on the caller, so the background part of the save is done by
        // the time the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<BaseActivity> controller = homeController(true);
        BaseActivity activity = controller.get();
        DrawPhotoFragment fragment = editor(activity, action(2, 0, "#3366cc", null));
        // the file is written; its preview waits on the main thread while the screen goes
        done(fragment).findViewById(R.id.btn_ok).performClick();
        // The activity goes through pause, stop and destroy before the looper runs, so the queued
        // result arrives after the activity is gone.
        controller.pause().stop().destroy();
        idle();
        assertNull(fragment.getActivity());
        // Exactly one file sits in the folder: the output was kept even though no preview opened.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name)).list().length);
    }

    @Test
    public void previewEditsNextsSharesAsksForWallpaperAndMailsFeedback() throws Exception {
        BaseActivity activity = home(true);
        DrawPhotoFragment editor = editor(activity, action(2, 0, "#ffffff", null));
        // A 60 by 40 JPEG in the app's files gives the preview a known width without running a
        // save.
        File file = new File(activity.getFilesDir(), "saved.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PreviewFragment preview = preview(activity, file);
        // The shown drawable's intrinsic width matches the file's width of 60.
        assertEquals(60, preview.imPreview.getDrawable().getIntrinsicWidth());

        click(preview.getView(), R.id.lo_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share goes through a chooser that wraps the send intent, whose stream list carries
        // the file.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0).getPath().endsWith("saved.jpg"));
        // This share sends directly to one fixed package, with a single stream extra rather than a
        // list.
        click(preview.getView(), R.id.instagramShare);
        send = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.instagram.android", send.getPackage());
        assertTrue(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith("saved.jpg"));

        // Setting the wallpaper first asks in an alert dialog; its negative button closes the
        // dialog without going on.
        click(preview.getView(), R.id.btn_set_wallpager);
        Dialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        ((android.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(confirm.isShowing());

        click(preview.getView(), R.id.button_feedback);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Feedback uses a mailto URI built from the email_feedback string.
        assertEquals("mailto:" + activity.getString(R.string.email_feedback), mail.getDataString());

        // Edit pops back to the same editor instance; next, from a fresh preview, clears down to a
        // single fragment.
        click(preview.getView(), R.id.tv_edit);
        assertSame(editor, last(activity));
        click(preview(activity, file).getView(), R.id.tv_next);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void leaveDialogCancelsSavesOrExitsHome() {
        BaseActivity activity = home(true);
        DrawPhotoFragment fragment = editor(activity, action(2, 0, "#ffffff", null));
        // The home button opens a leave dialog with three choices; each choice is checked on a
        // newly opened dialog.
        Dialog leave = leave(fragment);
        click(leave.getWindow().getDecorView(), R.id.btnCancel);
        assertFalse(leave.isShowing());
        assertSame(fragment, last(activity));

        leave = leave(fragment);
        // Yes leads into the save dialog, which is dismissed so that the next leave dialog is the
        // latest one.
        click(leave.getWindow().getDecorView(), R.id.btnYes);
        assertFalse(leave.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogSave);
        ShadowDialog.getLatestDialog().dismiss();

        leave = leave(fragment);
        // No-exit drops the editor and leaves only the home fragment.
        click(leave.getWindow().getDecorView(), R.id.btnNoExit);
        assertFalse(leave.isShowing());
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    /**
     * Clicks done and returns the dialog ShadowDialog saw last, which is the save dialog.
     */
    private static DialogSave done(DrawPhotoFragment fragment) {
        click(fragment.getView(), R.id.tv_done);
        return (DialogSave) ShadowDialog.getLatestDialog();
    }

    private static Dialog leave(DrawPhotoFragment fragment) {
        click(fragment.getView(), R.id.tv_home);
        return ShadowDialog.getLatestDialog();
    }

    /** As SaveImageTask opens it. */
    private static PreviewFragment preview(BaseActivity activity, File file) {
        // The path goes in under the key "put bitmap", which must match the key the preview reads
        // its arguments by.
        Bundle arg = new Bundle();
        arg.putString("put bitmap", file.getPath());
        PreviewFragment preview = new PreviewFragment();
        preview.setArguments(arg);
        activity.showFragment(preview);
        idle();
        return preview;
    }

    /**
     * The last entry in the fragment list, which is the fragment most recently added.
     */
    private static Fragment last(BaseActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Dialog views are searched from the dialog's own window decor view, not from the activity's
     * views.
     */
    private static void click(Dialog dialog, int id) {
        click(dialog.getWindow().getDecorView(), id);
    }

    /**
     * Throws a NullPointerException if no view with the id exists under root.
     */
    private static void click(android.view.View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }
}
