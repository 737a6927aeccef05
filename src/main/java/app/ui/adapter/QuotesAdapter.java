/*
 * Lists quote texts in a RecyclerView, each row with a copy control and an optional delete
 * control. The constructor leaves listener null. The copy and delete listeners read listener
 * through the holder and cast it to QuoteFragmentHolder, so it must be assigned before any row is
 * tapped.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.models.Quotes;

import java.util.List;

public class QuotesAdapter extends RecyclerView.Adapter {
    public QuoteActionListener listener;
    public boolean showDelete;
    /**
     * Kept by reference, so changes the owner makes to the same list appear on the next rebind.
     */
    public List<Quotes> quotes;
    public Context context;

    public QuotesAdapter(Context context, boolean showDelete, List<Quotes> lstQuote) {
        this.quotes = lstQuote;
        this.context = context;
        this.showDelete = showDelete;
    }

    @Override
    public int getItemCount() {
        return this.quotes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuoteViewHolder viewHolder = (QuoteViewHolder) holder;
        Quotes quote = this.quotes.get(position);

        // A null quote leaves the row text unchanged, and both click listeners still receive null.
        if (quote != null) {
            viewHolder.contentText.setText(quote.getContents());
        }
        // The delete control is only made visible here and is never hidden, so any hidden state
        // comes from the inflated layout.
        if (viewHolder.adapter.showDelete) {
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
        }
        viewHolder.copyButton.setOnClickListener(new CopyQuoteClickListener(viewHolder, quote));
        viewHolder.deleteButton.setOnClickListener(new DeleteQuoteClickListener(viewHolder, quote));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_quote, parent, false);
        return new QuotesAdapter.QuoteViewHolder(view);
    }

    /**
     * Has no methods; the click listeners cast it to QuoteFragmentHolder to reach the fragment.
     */
    public interface QuoteActionListener {
    }

    public class QuoteViewHolder extends RecyclerView.ViewHolder {
        // Enclosing adapter, read by the click listeners
        final QuotesAdapter adapter = QuotesAdapter.this;
        public View copyButton;
        public TextView contentText;
        public View deleteButton;

        public QuoteViewHolder(View view) {
            super(view);

            this.copyButton = view.findViewById(R.id.lo_copy);
            this.contentText = view.findViewById(R.id.tv_content);
            this.deleteButton = view.findViewById(R.id.lo_delete);
        }

    }
}
