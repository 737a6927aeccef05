/*
 * Runs the activities package's screens in Robolectric. MainActivity and SampleActivity finish
 * during create, so their layouts never appear. SampleActivity still serves as context and as
 * openEditor's host: an adapter bound and clicked by hand yields the EditPhotoActivity intent,
 * which is then started. EditPhotoActivity and SearchingActivity run in full and pass the chosen
 * picture to DrawPhotoFragment.
 */
package com.telvofen.editorphoto.swarkitaba.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.adapter.sample.GenDataBackGround;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import listeners.SampleClickListener;
import sampleadapters.ColorAdapter;

/** The screens of activities/: their package check stops them; what they open is tried behind it. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    @Test
    public void mainAndSampleFinishAtOnceUnderThisPackage() {
        // With create() alone the activity is already finishing and shows no layout, so the menu
        // button lookup returns null.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(main.isFinishing());
        assertNull(main.findViewById(R.id.btnGalleryMenu));
        SampleActivity sample = Robolectric.buildActivity(SampleActivity.class).create().get();
        assertTrue(sample.isFinishing());
        assertNull(sample.colorRecycler);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editPhotoShowsTheEditorOnTheGivenPicture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropped.png");
        // 300 x 400 gives the 0.75 width-to-height ratio checked below, and the solid colour lets
        // any pixel stand for the picture.
        Bitmap written = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        written.eraseColor(Color.rgb(200, 40, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            written.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picture = Uri.fromFile(file);
        // The picture arrives as the intent's data URI; the editor records it as type 3, with the
        // URI string as its image path.
        EditPhotoActivity activity = Robolectric.buildActivity(EditPhotoActivity.class,
                new Intent().setData(picture)).setup().get();
        DrawPhotoFragment editor = (DrawPhotoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frm_container);
        assertEquals(3, editor.templateAction.getTypeRes());
        assertEquals(picture.toString(), editor.templateAction.getImagePath());
        // The bitmap loads off the main thread, so the looper is pumped until it appears or ten
        // seconds pass.
        DrawPhotoFragmentTest.waitFor(() -> editor.backgroundBitmap != null);
        // Only the ratio is checked, because the loaded bitmap may be scaled: 300 / 400 = 0.75,
        // within 0.01.
        assertEquals(0.75, editor.backgroundBitmap.getWidth() / (double) editor.backgroundBitmap.getHeight(), 0.01);
        assertEquals(Color.rgb(200, 40, 40), editor.backgroundBitmap.getPixel(5, 5));
    }

    @Test
    public void colourSampleOpensTheEditorOnItsDrawable() {
        SampleActivity sample = Robolectric.buildActivity(SampleActivity.class).create().get();
        // Row 1 is passed, and the SampleActivity that already finished still works as context and
        // as the listener's host.
        ColorAdapter adapter = new ColorAdapter(GenDataBackGround.colorList(), sample, new SampleClickListener(sample, 1));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(sample), 0);
        // Binding position 0 puts the first colour sample on the view as its tag and attaches the
        // listener, which performClick then runs.
        adapter.bindViewHolder((ColorAdapter.ViewHolder) holder, 0);
        holder.itemView.performClick();
        Intent intent = shadowOf(sample).getNextStartedActivity();
        assertEquals(EditPhotoActivity.class.getName(), intent.getComponent().getClassName());
        // The extra carries the sample's drawable id, and 0 is only the default for a missing
        // extra, so matching b1 shows the first colour sample was sent.
        assertEquals(R.drawable.b1, intent.getIntExtra("SampleBackground", 0));

        EditPhotoActivity activity = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DrawPhotoFragment editor = (DrawPhotoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frm_container);
        // A drawable sample opens as type 1 and keeps its resource id.
        assertEquals(1, editor.templateAction.getTypeRes());
        assertEquals(R.drawable.b1, editor.templateAction.getImageResId());
        assertNotNull(editor.backgroundBitmap);
    }

    @Test
    public void searchFindsASampleByNameAndOpensTheEditorOnIt() {
        SearchingActivity activity = Robolectric.buildActivity(SearchingActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.search_input)).setText(" night 2");
        ListView results = activity.findViewById(R.id.search_results);
        // The query has a leading space and is in lower case, yet it finds exactly one result,
        // "Night 2".
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("Night 2", results.getAdapter().getItem(0));
        // Clicking result 0 opens the editor on that sample, whose extra is drawable t2.
        results.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditPhotoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.t2, intent.getIntExtra("SampleBackground", 0));
    }
}
