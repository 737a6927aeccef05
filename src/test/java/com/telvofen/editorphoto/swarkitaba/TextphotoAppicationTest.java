/*
 * Checks that Robolectric's Application is TextphotoAppication and that its start-up, which runs
 * before the test, sets the static app context and DisplayUtils.preferences. It also checks that
 * start-up fills the four editor tab titles from string resources.
 */
package com.telvofen.editorphoto.swarkitaba;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.common.utils.DisplayUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.photo.textoptions.TextDataProvider;

@RunWith(RobolectricTestRunner.class)
public class TextphotoAppicationTest {

    @Test
    public void startSetsContextAndPreferencesForTheTabTitles() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TextphotoAppication);
        assertNotNull(TextphotoAppication.appContext);
        assertNotNull(DisplayUtils.preferences);
        // Compared as arrays, so both the order (background, text, decorate, effect) and the count
        // of four must match.
        assertArrayEquals(new String[]{app.getString(R.string.tabs_background), app.getString(R.string.tabs_text),
                app.getString(R.string.tabs_decorate), app.getString(R.string.tabs_effect)}, TextDataProvider.tabTitles);
    }
}
