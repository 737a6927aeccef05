/*
 * Binds the loAddQuote and rcvQuote fields of ListQuoteFragment, and makes a click on the
 * lo_add_quote view call target.addQuote. That view is both a field and a click source, so it is
 * found once and stored twice. unbind nulls the fields, removes the listener, and throws
 * IllegalStateException if called again.
 */
package com.telvofen.editorphoto.swarkitaba.screen.moreQuote;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class ListQuoteFragment_ViewBinding implements Unbinder {
  public ListQuoteFragment target;

  public View loAddQuoteView;

  public ListQuoteFragment_ViewBinding(final ListQuoteFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lo_add_quote, "field 'loAddQuote' and method 'addQuote'");
    target.loAddQuote = view;
    loAddQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addQuote();
      }
    });
    // castView throws if the rcv_quote view is not a RecyclerView, so the layout must declare it
    // as one.
    target.rcvQuote = Utils.castView(Utils.findRequiredView(source, R.id.rcv_quote, "field 'rcvQuote'"), R.id.rcv_quote, "field 'rcvQuote'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListQuoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loAddQuote = null;
    target.rcvQuote = null;

    loAddQuoteView.setOnClickListener(null);
    loAddQuoteView = null;
  }
}
