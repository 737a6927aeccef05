/*
 * Connects ImageTemplateFragment's rcvImage field to the RecyclerView in its layout, looked up by
 * id and cast to its type, failing if absent. unbind nulls the field and the target.
 */
package com.telvofen.editorphoto.swarkitaba.screen.template_screen;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class ImageTemplateFragment_ViewBinding implements Unbinder {
  public ImageTemplateFragment target;

  @UiThread
  public ImageTemplateFragment_ViewBinding(ImageTemplateFragment target, View source) {
    this.target = target;

    target.rcvImage = Utils.castView(Utils.findRequiredView(source, R.id.rcv_image, "field 'rcvImage'"), R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageTemplateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw rather than clear the field again.
    this.target = null;

    target.rcvImage = null;
  }
}
