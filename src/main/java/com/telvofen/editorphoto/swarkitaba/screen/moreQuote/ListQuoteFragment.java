/*
 * Fragment that shows one of two quote lists, chosen by the "put data fragment" boolean argument.
 * When the flag is true, the list comes from a JSON string saved in preferences under "list my
 * quote" and the add row is shown. Tapping that row opens AddQuoteActivity for a result, and a
 * returned quote is put at the top of the on-screen list and of the JSON passed to
 * DisplayUtils.saveData. When the flag is false, the list is read from a bundled JSON asset chosen
 * by the default locale's language. Both branches end with a QuotesAdapter over the shared quotes
 * list and a QuoteFragmentHolder as its listener.
 */
package com.telvofen.editorphoto.swarkitaba.screen.moreQuote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.models.ListQuote;
import com.telvofen.editorphoto.swarkitaba.models.Quotes;

import app.ui.adapter.QuotesAdapter;
import app.ui.screen.BaseFragment;
import app.ui.quote.QuoteFragmentHolder;
import app.ui.quote.QuoteHistoryToken;
import app.ui.quote.QuoteListToken;
import com.app.common.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListQuoteFragment extends BaseFragment {

    /**
     * Index where a newly added quote is inserted, so new quotes appear first.
     */
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.lo_add_quote)
    public View loAddQuote;

    @BindView(R.id.rcv_quote)
    public RecyclerView rcvQuote;

    /**
     * Filled in onCreateView and grown in onActivityResult; the adapter is built from this list
     * and refreshed with notifyDataSetChanged after changes.
     */
    public List<Quotes> quotes = new ArrayList<>();

    public QuotesAdapter quoteAdapter;

    /**
     * True for the user's own quotes and false for the bundled library; read from the fragment
     * arguments.
     */
    public boolean showMyQuotes;

    @Override
    public int getLayoutId() {
        return R.layout.frm_list_quote;
    }

    @Override
    public void bindViews() {
        super.bindViews();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        Bundle bundle = getArguments();
        // getArguments must be non-null here; MoreQuoteActivity sets this key on both tabs it
        // creates.
        showMyQuotes = bundle.getBoolean("put data fragment");

        if (showMyQuotes) {
            // Only this branch makes the add row visible; the library branch leaves it as the
            // layout defines.
            loAddQuote.setVisibility(View.VISIBLE);

            // An empty default means nothing has been saved yet, and the list then stays empty.
            String quote = DisplayUtils.preferences.getString("list my quote", "");
            if ( quote!= null && !"".equals(quote)) {
                // The saved string is a serialized ListQuote whose lstQuote field holds the
                // quotes.
                ListQuote listQuote = new Gson().fromJson(quote, ListQuote.class);
                quotes.addAll(listQuote.lstQuote);
            }
            quoteAdapter = new QuotesAdapter(getActivity(), true, quotes);
            rcvQuote.setAdapter(quoteAdapter);
        } else
        {
            // When the language is "vi" the list comes from csvjson_vi.json; every other language
            // reads csvjson_en.json.
            if(Locale.getDefault().getLanguage().equalsIgnoreCase("vi")){
                String vi = DisplayUtils.readAsset(getActivity(), "quotes", "csvjson_vi.json");
                if (vi!=null && !"".equals(vi)){
                    Gson gson = new Gson();
                    // The token's getType gives Gson the generic list type to build, which a plain
                    // class literal cannot express.
                    List<Quotes> lstQuoteVi = gson.fromJson(vi, new QuoteListToken(this).getType());
                    if (lstQuoteVi != null) {
                        quotes.addAll(lstQuoteVi);
                    }
                }
            }else
            {
                String qte = DisplayUtils.readAsset(getActivity(), "quotes", "csvjson_en.json");
                if (qte!=null && !"".equals(qte)){
                    Gson gson = new Gson();
                    List<Quotes> lstQuote = gson.fromJson(qte, new QuoteHistoryToken(this).getType());
                     if (lstQuote!=null) {
                         quotes.addAll(lstQuote);
                     }
                }
            }
            quoteAdapter = new QuotesAdapter(getContext(), showMyQuotes, quotes);
            rcvQuote.setAdapter(quoteAdapter);
        }

        // Set after both branches so that both lists share the same click handling.
        quoteAdapter.listener = new QuoteFragmentHolder(this);
        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 222 matches the request code used in addQuote. RESULT_OK comes only from
        // AddQuoteActivity's add button with non-empty text.
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            Quotes quote = (Quotes) data.getSerializableExtra("result quote");
            if (quote != null) {
                // The quote goes first on screen and at the same index in the saved list, so both
                // keep newest-first order.
                quotes.add(DEFAULT_INDEX, quote);
                quoteAdapter.notifyDataSetChanged();
                String cacheQuote = DisplayUtils.preferences.getString("list my quote", "");
                // If a list was saved, it is decoded and extended; otherwise a new ListQuote
                // holding just this quote is written. For example, with [A, B] saved and new quote
                // C, [C, A, B] is written.
                if (cacheQuote!=null && !"".equals(cacheQuote)){
                    ListQuote listQuote = new Gson().fromJson(cacheQuote,ListQuote.class);
                    listQuote.lstQuote.add(DEFAULT_INDEX, quote);
                    DisplayUtils.saveData(new Gson().toJson(listQuote));
                }else {
                    ListQuote listQuote = new ListQuote();
                    listQuote.lstQuote.add(quote);
                    DisplayUtils.saveData(new Gson().toJson(listQuote));
                }
            }
        }
    }

    @OnClick({R.id.lo_add_quote})
    void addQuote() {
        Intent intent = new Intent(getContext(), AddQuoteActivity.class);
        startActivityForResult(intent, 222);
    }
}
