/*
 * Keeps a final ListQuoteFragment reference and is typed as a QuotesAdapter.QuoteActionListener;
 * it adds no methods of its own.
 */
package app.ui.quote;

import com.telvofen.editorphoto.swarkitaba.screen.moreQuote.ListQuoteFragment;

import app.ui.adapter.QuotesAdapter;

public class QuoteFragmentHolder implements QuotesAdapter.QuoteActionListener {
    public final ListQuoteFragment fragment;

    public QuoteFragmentHolder(ListQuoteFragment fragment) {
        this.fragment = fragment;
    }

}
