/*
 * Removes a tapped quote from the fragment's list, refreshes the adapter and saves the whole
 * remaining list as JSON through DisplayUtils.saveData.
 */
package app.ui.adapter;

import android.view.View;

import com.telvofen.editorphoto.swarkitaba.models.ListQuote;
import com.telvofen.editorphoto.swarkitaba.models.Quotes;

import app.ui.quote.QuoteFragmentHolder;

import com.app.common.utils.DisplayUtils;
import com.google.gson.Gson;

public class DeleteQuoteClickListener implements View.OnClickListener {
    public final QuotesAdapter.QuoteViewHolder holder;
    public final Quotes quote;

    public DeleteQuoteClickListener(QuotesAdapter.QuoteViewHolder holder, Quotes quote) {
        this.holder = holder;
        this.quote = quote;
    }

    @Override
    public void onClick(View v) {
        QuotesAdapter.QuoteActionListener listener = this.holder.adapter.listener;
        QuoteFragmentHolder quoteFragmentHolder = (QuoteFragmentHolder) listener;

        // remove(Object) drops only the first element equal to quote, so with duplicates one equal
        // entry is removed.
        quoteFragmentHolder.fragment.quotes.remove(quote);
        // The whole adapter is rebound, since no single removed position is known here.
        quoteFragmentHolder.fragment.quoteAdapter.notifyDataSetChanged();
        ListQuote listQuote = new ListQuote();
        // The wrapper holds the live list itself, so the saved JSON already reflects the removal
        // above.
        listQuote.lstQuote = quoteFragmentHolder.fragment.quotes;
        DisplayUtils.saveData((new Gson()).toJson(listQuote));
    }
}
