package app.ui.quote;

import com.telvofen.editorphoto.swarkitaba.models.Quotes;
import com.telvofen.editorphoto.swarkitaba.screen.moreQuote.ListQuoteFragment;

import java.util.List;

/**
 * The fragment argument is unused; the class only fixes List<Quotes> as the superclass type
 * argument.
 */
public class QuoteHistoryToken extends d.g.e.b0.a_2<List<Quotes>> {
    public QuoteHistoryToken(ListQuoteFragment listQuoteFragment) {
    }
}
