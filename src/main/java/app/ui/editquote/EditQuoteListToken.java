package app.ui.editquote;

import com.telvofen.editorphoto.swarkitaba.models.Quotes;
import com.telvofen.editorphoto.swarkitaba.screen.selectQuote.EditQuoteActivity;

import java.util.List;

/**
 * The activity argument is unused; the class only fixes List<Quotes> as the superclass type
 * argument.
 */
public class EditQuoteListToken extends d.g.e.b0.a_2<List<Quotes>> {
    public EditQuoteListToken(EditQuoteActivity editQuoteActivity) {
    }
}
