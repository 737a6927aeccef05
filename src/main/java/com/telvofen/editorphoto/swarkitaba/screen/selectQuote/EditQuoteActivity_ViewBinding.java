/*
 * Connects an EditQuoteActivity to its views. The constructor stores the quote EditText in
 * target.edtQuote and points four clickable views at the single target.click(View). It keeps each
 * of those views so unbind can detach its listener. unbind may run once, after the constructor; a
 * second call throws IllegalStateException.
 */
package com.telvofen.editorphoto.swarkitaba.screen.selectQuote;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class EditQuoteActivity_ViewBinding implements Unbinder {
  public EditQuoteActivity target;

  public View btnMoreQuote;

  public View tvCancel;

  public View tvDone;

  public View btnRandom;

  public EditQuoteActivity_ViewBinding(final EditQuoteActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks edt_quote or if that view is not an EditText.
    target.edtQuote = Utils.castView(Utils.findRequiredView(source, R.id.edt_quote, "field 'edtQuote'"), R.id.edt_quote, "field 'edtQuote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_more_quote, "method 'click'");
    btnMoreQuote = view;
    // All four listeners call the same click method, which has to branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'click'");
    tvDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_random, "method 'click'");
    btnRandom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditQuoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.edtQuote = null;

    btnMoreQuote.setOnClickListener(null);
    btnMoreQuote = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvDone.setOnClickListener(null);
    tvDone = null;
    btnRandom.setOnClickListener(null);
    btnRandom = null;
  }
}
