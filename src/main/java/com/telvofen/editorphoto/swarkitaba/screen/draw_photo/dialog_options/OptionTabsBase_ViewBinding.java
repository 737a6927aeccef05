/*
 * Wires the rcvOptionsEffect and ivMore fields of OptionTabsBase to views found by id in the
 * source view, and clears them again in unbind. A binding can be unbound only once; a second call
 * throws IllegalStateException.
 */
package com.telvofen.editorphoto.swarkitaba.screen.draw_photo.dialog_options;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class OptionTabsBase_ViewBinding implements Unbinder {
  public OptionTabsBase target;

  public OptionTabsBase_ViewBinding(OptionTabsBase target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // RecyclerView.
    target.rcvOptionsEffect = Utils.castView(Utils.findRequiredView(source, R.id.rcv_options_effect, "field 'rcvOptionsEffect'"), R.id.rcv_options_effect, "field 'rcvOptionsEffect'", RecyclerView.class);
    target.ivMore = Utils.castView(Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose'");
    view = Utils.castView(view, R.id.layout_close, "field 'layoutClose'", LinearLayout.class);

  }

  @Override
  public void unbind() {
    OptionTabsBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.rcvOptionsEffect = null;
    target.ivMore = null;
  }
}
