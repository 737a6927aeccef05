/*
 * Checks the saved-pictures screen: files placed in the app-named folder on external storage are
 * listed newest first with only the JPEGs kept, each row shows its date and opens or shares its
 * file through a content URI, and back returns home. The activity is created before the files are
 * written and resumed only after, so the list is built from them.
 */
package com.telvofen.editorphoto.swarkitaba.screen.folder;

import static com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragmentTest.tapCentre;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.screen.HomeScreenFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import app.ui.screen.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class MyPictureFragmentTest {

    @Test
    public void listsSavedJpegsNewestFirstOpensSharesAndGoesBack() throws Exception {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).create();
        BaseActivity activity = controller.get();
        File dir = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        // Times are milliseconds since the epoch; notes.txt falls between the two JPEGs, so if it
        // were listed it would sit in the middle.
        File older = save(dir, "older.jpg", 1_600_000_000_000L);
        File newer = save(dir, "newer.jpg", 1_700_000_000_000L);
        save(dir, "notes.txt", 1_650_000_000_000L);

        // The layout and the home fragment are set before start and resume, so the screen opens
        // with the files already in place.
        activity.setContentView(R.layout.activity_main);
        activity.showFragment(HomeScreenFragment.newInstance());
        controller.start().resume().visible();
        idle();
        activity.findViewById(R.id.btn_my_picture).performClick();
        idle();
        MyPictureFragment fragment = (MyPictureFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // Sorted by last-modified time, newest first, with the .txt file left out.
        assertArrayEquals(new File[]{newer, older}, fragment.pictureAdapter.files);

        RecyclerView list = fragment.rcvPicture;
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // The row's date is the file's time formatted as day/month/year in the default locale and
        // time zone.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(newer.lastModified()),
                ((TextView) first.itemView.findViewById(R.id.tv_date)).getText().toString());

        first.itemView.findViewById(R.id.im_bg).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        Uri uri = open.getData();
        // Opening uses a content URI under the app's provider authority rather than a file URI.
        assertEquals("content://com.telvofen.editorphoto.swarkitaba.provider", uri.getScheme() + "://" + uri.getAuthority());
        assertEquals("image/jpeg", open.getType());

        first.itemView.findViewById(R.id.lo_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> stream = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The share sends the same URI as the open, as a list stream inside a chooser.
        assertEquals(uri, stream.get(0));

        // no interstitial is loaded, so back pops at once
        tapCentre(activity, fragment.rootView.findViewById(R.id.im_back));
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeScreenFragment);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    /**
     * Makes the folder if needed, writes four fixed bytes and sets the modified time; the result
     * of setLastModified is not checked.
     */
    private static File save(File dir, String name, long modified) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        file.setLastModified(modified);
        return file;
    }

    private static void idle() {
        // Runs only the tasks already due, unlike the one-second idle used in the other test
        // files.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
