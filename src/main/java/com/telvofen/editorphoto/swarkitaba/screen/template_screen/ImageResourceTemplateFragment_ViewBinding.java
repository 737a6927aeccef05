/*
 * Connects ImageResourceTemplateFragment's rcvImage and refresh fields to views in its layout and
 * clears them again. The constructor looks each view up by id and casts it to the field's type,
 * failing if one is absent. unbind nulls the fields, and ImageLoadTask checks for that null
 * refresh.
 */
package com.telvofen.editorphoto.swarkitaba.screen.template_screen;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class ImageResourceTemplateFragment_ViewBinding implements Unbinder {
  public ImageResourceTemplateFragment target;

  @UiThread
  public ImageResourceTemplateFragment_ViewBinding(ImageResourceTemplateFragment target,
      View source) {
    this.target = target;

    target.rcvImage = Utils.castView(Utils.findRequiredView(source, R.id.rcv_image, "field 'rcvImage'"), R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
    target.refresh = Utils.castView(Utils.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageResourceTemplateFragment target = this.target;
    // Nulling target before the fields means a second unbind throws instead of clearing twice; the
    // fragment calls it once per onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvImage = null;
    target.refresh = null;
  }
}
