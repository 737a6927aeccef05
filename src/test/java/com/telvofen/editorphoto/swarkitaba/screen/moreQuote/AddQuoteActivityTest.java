/*
 * Checks AddQuoteActivity's three exits under Robolectric. An empty quote only raises a toast and
 * leaves the screen open. A typed quote finishes it with RESULT_OK and a Quotes object under
 * "result quote". Back, on a fresh instance, finishes it with RESULT_CANCELED.
 */
package com.telvofen.editorphoto.swarkitaba.screen.moreQuote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.models.Quotes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddQuoteActivityTest {

    @Test
    public void addReturnsQuoteRefusesEmptyAndBackCancels() {
        AddQuoteActivity activity = Robolectric.buildActivity(AddQuoteActivity.class).setup().get();
        assertEquals(activity.getString(R.string.add_quote), activity.tvTitle.getText().toString());

        activity.findViewById(R.id.btn_add).performClick();
        assertEquals(activity.getString(R.string.add_quote_not_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // ButterKnife's debounce re-enables clicks from a posted runnable
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.edtQuote.setText("Stay curious");
        activity.findViewById(R.id.btn_add).performClick();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Quotes quote = (Quotes) shadowOf(activity).getResultIntent().getSerializableExtra("result quote");
        // The extra key must match the one AddQuoteActivity writes. With any other key the extra
        // is null, and this line fails with a NullPointerException instead of a plain assertion.
        assertEquals("Stay curious", quote.getContents());

        AddQuoteActivity back = Robolectric.buildActivity(AddQuoteActivity.class).setup().get();
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }

    /**
     * Typed to ShadowActivity, so getResultCode and getResultIntent resolve without a cast or the
     * full Shadows qualifier at each use.
     */
    private static org.robolectric.shadows.ShadowActivity shadowOf(Activity activity) {
        return org.robolectric.Shadows.shadowOf(activity);
    }
}
