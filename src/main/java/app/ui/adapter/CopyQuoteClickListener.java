/*
 * Handles a tap on a quote's copy control. It puts the quote text on the clipboard, hands the same
 * text back as the activity result and closes the activity that hosts the quote list.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.quote.QuoteFragmentHolder;

import com.telvofen.editorphoto.swarkitaba.models.Quotes;

public class CopyQuoteClickListener implements View.OnClickListener {
    public final QuotesAdapter.QuoteViewHolder holder;
    public final Quotes quote;

    public CopyQuoteClickListener(QuotesAdapter.QuoteViewHolder holder, Quotes quote) {
        this.holder = holder;
        this.quote = quote;
    }

    @Override
    public void onClick(View v) {
        QuotesAdapter.QuoteActionListener listener = this.holder.adapter.listener;
        // The adapter's listener must be a QuoteFragmentHolder; any other value makes this cast
        // throw ClassCastException.
        QuoteFragmentHolder quoteFragmentHolder = (QuoteFragmentHolder) listener;
        ClipboardManager clipboard = (ClipboardManager) quoteFragmentHolder.fragment
                .getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text",
                quote.getContents());
        clipboard.setPrimaryClip(clip);
        Intent intent = new Intent();
        // The result carries the text under the key "quote intent", so whoever reads this result
        // must use that exact key.
        intent.putExtra("quote intent", quote.getContents());
        quoteFragmentHolder.fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        // Finishing right after setResult delivers RESULT_OK with the text to the caller, while
        // the clipboard copy stays after the activity closes.
        quoteFragmentHolder.fragment.getActivity().finish();
    }
}
