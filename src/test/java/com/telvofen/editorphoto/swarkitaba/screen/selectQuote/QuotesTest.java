/*
 * Tests the quote screens under Robolectric. EditQuoteActivity's field takes a random pick, a
 * quote returned from MoreQuoteActivity, or typed text. MoreQuoteActivity has two tabs: the
 * library read from a bundled JSON asset, and the user's own list, whose entries come back from
 * AddQuoteActivity. Expected texts are read from the same assets through DisplayUtils.readAsset,
 * so the checks follow whatever the asset holds. The helpers switch a tab, drain the main looper
 * and reach into bound RecyclerView rows, which exist only after the pager and the list have been
 * laid out.
 */
package com.telvofen.editorphoto.swarkitaba.screen.selectQuote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.utils.DisplayUtils;
import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.screen.moreQuote.AddQuoteActivity;
import com.telvofen.editorphoto.swarkitaba.screen.moreQuote.ListQuoteFragment;
import com.telvofen.editorphoto.swarkitaba.screen.moreQuote.MoreQuoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    /**
     * Runs every task posted to the paused main looper, so the work posted by clicks, pager
     * switches and layout is done before a check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the English library asset, which the default-locale tests treat as the source both
     * screens draw quotes from.
     */
    private static String asset(Context context) {
        return DisplayUtils.readAsset(context, "quotes", "csvjson_en.json");
    }

    /**
     * The page is made current and laid out before the fragment is taken, because its list rows
     * are read right after.
     */
    private static ListQuoteFragment tab(MoreQuoteActivity activity, int index) {
        activity.viewPager.setCurrentItem(index);
        idle();
        return (ListQuoteFragment) activity.pagerAdapter.getItem(index);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so this throws
     * for off-screen positions. That is why the activities are made visible and only early rows
     * are used.
     */
    private static View row(ListQuoteFragment fragment, int position, int id) {
        return fragment.rcvQuote.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(ListQuoteFragment fragment, int position) {
        return ((android.widget.TextView) row(fragment, position, R.id.tv_content)).getText().toString();
    }

    @Test
    public void editTextReturnsTheTypedTextAndTakesRandomOrPickedQuotes() {
        EditQuoteActivity edit = Robolectric.buildActivity(EditQuoteActivity.class,
                new Intent().putExtra("value quote", "Old text")).setup().get();
        assertEquals("Old text", edit.edtQuote.getText().toString());

        edit.findViewById(R.id.btn_random).performClick();
        idle();
        String random = edit.edtQuote.getText().toString();
        // This relies on "Old text" not being a quote in the asset, since otherwise a random pick
        // could equal it.
        assertNotEquals("Old text", random);
        // Wrapping the text in double quotes checks that it is a whole JSON string value in the
        // asset, not a piece of a longer one.
        assertTrue(asset(edit).contains("\"" + random + "\""));

        edit.findViewById(R.id.btn_more_quote).performClick();
        idle();
        // The button starts MoreQuoteActivity for a result. receiveResult then hands back a "quote
        // intent" extra as that screen would, and the field shows it.
        ShadowActivity.IntentForResult more = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MoreQuoteActivity.class.getName(), more.intent.getComponent().getClassName());
        shadowOf(edit).receiveResult(more.intent, Activity.RESULT_OK, new Intent().putExtra("quote intent", "Picked"));
        assertEquals("Picked", edit.edtQuote.getText().toString());

        // Text typed after the pick is what Done returns, under the same "value quote" key the
        // activity was opened with.
        edit.edtQuote.setText("Typed");
        edit.findViewById(R.id.tv_done).performClick();
        idle();
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Typed", shadowOf(edit).getResultIntent().getStringExtra("value quote"));

        EditQuoteActivity cancel = Robolectric.buildActivity(EditQuoteActivity.class).setup().get();
        cancel.findViewById(R.id.tv_cancel).performClick();
        idle(); // ButterKnife takes clicks again
        assertTrue(cancel.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancel).getResultCode());
        // Cancel sets no result intent at all, unlike Done.
        assertNull(shadowOf(cancel).getResultIntent());
    }

    @Test
    public void libraryListsTheAssetAndCopyReturnsTheQuote() {
        MoreQuoteActivity more = Robolectric.buildActivity(MoreQuoteActivity.class).setup().visible().get();
        idle();
        assertEquals(2, more.pagerAdapter.getCount());
        assertEquals(more.getString(R.string.quote_library), more.pagerAdapter.getPageTitle(0));
        ListQuoteFragment library = tab(more, 0);
        // Counts entries by occurrences of the word Contents. split yields one more piece than
        // there are matches, so three matches give four pieces and a count of 3. This assumes the
        // word appears exactly once per quote.
        int count = asset(more).split("Contents").length - 1;
        assertEquals(count, library.quoteAdapter.getItemCount());
        // Row 1, the second entry, is used because it has to be bound on screen to be read.
        String second = text(library, 1);
        assertTrue(asset(more).contains("\"" + second + "\""));
        // Library rows hide the delete control.
        assertEquals(View.GONE, row(library, 1, R.id.lo_delete).getVisibility());

        // One tap both copies and returns the quote, so the clipboard and the activity result are
        // both checked after it.
        row(library, 1, R.id.lo_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) more.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(second, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(more.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(more).getResultCode());
        assertEquals(second, shadowOf(more).getResultIntent().getStringExtra("quote intent"));

        MoreQuoteActivity back = Robolectric.buildActivity(MoreQuoteActivity.class).setup().get();
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }

    @Test
    @Config(qualifiers = "vi")
    public void aVietnameseDeviceGetsTheVietnameseQuotes() {
        String vi = DisplayUtils.readAsset(RuntimeEnvironment.getApplication(), "quotes", "csvjson_vi.json");
        MoreQuoteActivity more = Robolectric.buildActivity(MoreQuoteActivity.class).setup().visible().get();
        assertTrue(vi.contains("\"" + text(tab(more, 0), 0) + "\""));
        EditQuoteActivity edit = Robolectric.buildActivity(EditQuoteActivity.class).setup().get();
        edit.findViewById(R.id.btn_random).performClick();
        idle();
        assertTrue(vi.contains("\"" + edit.edtQuote.getText() + "\""));
    }

    /**
     * Replays the real round trip. The add row starts AddQuoteActivity for a result, and that
     * exact intent builds a real activity. Its result code and intent are then fed back to
     * MoreQuoteActivity, the way the system would deliver them.
     */
    private static void add(MoreQuoteActivity more, ListQuoteFragment mine, String quote) {
        mine.loAddQuote.performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(more).getNextStartedActivityForResult();
        AddQuoteActivity add = Robolectric.buildActivity(AddQuoteActivity.class, started.intent).setup().get();
        add.edtQuote.setText(quote);
        add.findViewById(R.id.btn_add).performClick();
        idle();
        shadowOf(more).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // This second idle lets the fragment show the quote it just received before the caller
        // counts rows.
        idle();
    }

    @Test
    public void myQuotesAddsNewestFirstKeepsThemAndDeletes() {
        MoreQuoteActivity more = Robolectric.buildActivity(MoreQuoteActivity.class).setup().visible().get();
        ListQuoteFragment mine = tab(more, 1);
        assertEquals(View.VISIBLE, mine.loAddQuote.getVisibility());
        assertEquals(0, mine.quoteAdapter.getItemCount());
        add(more, mine, "First");
        add(more, mine, "Second");
        assertEquals(2, mine.quoteAdapter.getItemCount());
        // Newest first: "Second" was added last, yet it sits at position 0.
        assertEquals("Second", text(mine, 0));

        // A new activity has to read the list back from storage, so the count and order here prove
        // the adds were saved in order.
        MoreQuoteActivity again = Robolectric.buildActivity(MoreQuoteActivity.class).setup().visible().get();
        mine = tab(again, 1);
        assertEquals(2, mine.quoteAdapter.getItemCount());
        assertEquals("Second", text(mine, 0));
        assertEquals("First", text(mine, 1));

        row(mine, 0, R.id.lo_delete).performClick();
        idle();
        assertEquals(1, mine.quoteAdapter.getItemCount());
        assertEquals("First", text(mine, 0));
        // The stored value under "list my quote" is checked by substring only, so its exact format
        // is not assumed.
        assertTrue(DisplayUtils.preferences.getString("list my quote", "").contains("First"));
        assertTrue(!DisplayUtils.preferences.getString("list my quote", "").contains("Second"));
    }
}
