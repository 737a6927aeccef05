package app.ui.quote;

import com.telvofen.editorphoto.swarkitaba.models.Quotes;
import com.telvofen.editorphoto.swarkitaba.screen.moreQuote.ListQuoteFragment;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<Quotes> available to Gson at runtime; the constructor does
 * nothing with its argument.
 */
public class QuoteListToken extends TypeToken<List<Quotes>> {
    public QuoteListToken(ListQuoteFragment fragment) {
    }
}
