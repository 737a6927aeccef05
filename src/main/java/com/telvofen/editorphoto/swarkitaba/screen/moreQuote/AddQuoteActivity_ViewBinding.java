/*
 * Binds the tvTitle and edtQuote fields of AddQuoteActivity. Clicks from both im_back and btn_add
 * go to the same target.click(View), which switches on the view id. Each clickable view is kept in
 * a field so that unbind can remove its listener. unbind clears the target's fields and throws
 * IllegalStateException if called again.
 */
package com.telvofen.editorphoto.swarkitaba.screen.moreQuote;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class AddQuoteActivity_ViewBinding implements Unbinder {
  public AddQuoteActivity target;

  public View imBackView;

  public View btnAddView;

  public AddQuoteActivity_ViewBinding(final AddQuoteActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtQuote = Utils.castView(Utils.findRequiredView(source, R.id.edt_quote, "field 'edtQuote'"), R.id.edt_quote, "field 'edtQuote'", EditText.class);
    View view;
    // findRequiredView throws if the id is missing, so the layout must contain both im_back and
    // btn_add.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'click'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'click'");
    btnAddView = view;
    // p0 is the clicked view, passed through so that click can tell the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddQuoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtQuote = null;

    // Detaching both listeners releases the target they captured, not only the field references.
    imBackView.setOnClickListener(null);
    imBackView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
