/*
 * A Gson TypeToken subclass that captures List<Quotes>, so the generic element type survives
 * erasure; the constructor ignores its activity.
 */
package app.ui.editquote;

import com.telvofen.editorphoto.swarkitaba.models.Quotes;
import com.telvofen.editorphoto.swarkitaba.screen.selectQuote.EditQuoteActivity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class EditQuoteListToken extends TypeToken<List<Quotes>> {
    public EditQuoteListToken(EditQuoteActivity editQuoteActivity) {
    }
}
