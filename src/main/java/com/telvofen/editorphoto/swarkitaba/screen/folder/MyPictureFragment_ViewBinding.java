/*
 * Binds the rcvPicture and tvTitle fields of MyPictureFragment to views in the source. Clicks on
 * im_back go to target.click through a DebouncingOnClickListener, which drops clicks that arrive
 * too close together. The im_back view is kept in imBackView so that unbind can detach its
 * listener. unbind works once and throws IllegalStateException on a second call.
 */
package com.telvofen.editorphoto.swarkitaba.screen.folder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class MyPictureFragment_ViewBinding implements Unbinder {
  public MyPictureFragment target;

  public View imBackView;

  public MyPictureFragment_ViewBinding(final MyPictureFragment target, View source) {
    this.target = target;

    target.rcvPicture = Utils.castView(Utils.findRequiredView(source, R.id.rcv_my_picture, "field 'rcvPicture'"), R.id.rcv_my_picture, "field 'rcvPicture'", RecyclerView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "method 'click'");
    imBackView = view;
    // The anonymous listener captures the final target, which is why unbind must remove the
    // listener and not only null the fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvPicture = null;
    target.tvTitle = null;

    // Removing the listener drops the listener's reference to the fragment.
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
