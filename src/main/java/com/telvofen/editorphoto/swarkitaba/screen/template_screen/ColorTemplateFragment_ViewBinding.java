/*
 * Binds the grid RecyclerView of a ColorTemplateFragment into target.rcvImage and clears it again
 * on unbind. The lookup throws if rcv_image is missing or is not a RecyclerView. unbind throws
 * IllegalStateException if it is called a second time.
 */
package com.telvofen.editorphoto.swarkitaba.screen.template_screen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class ColorTemplateFragment_ViewBinding implements Unbinder {
  public ColorTemplateFragment target;

  public ColorTemplateFragment_ViewBinding(ColorTemplateFragment target, View source) {
    this.target = target;

    target.rcvImage = Utils.castView(Utils.findRequiredView(source, R.id.rcv_image, "field 'rcvImage'"), R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ColorTemplateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvImage = null;
  }
}
