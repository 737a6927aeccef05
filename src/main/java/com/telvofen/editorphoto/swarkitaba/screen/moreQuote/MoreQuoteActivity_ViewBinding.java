/*
 * Binds the tabs, viewPager and tvTitle fields of MoreQuoteActivity to views in the source. Clicks
 * on im_back go to the no-argument target.click through a DebouncingOnClickListener. The im_back
 * view is kept so that unbind can remove its listener after nulling the three fields. A second
 * unbind throws IllegalStateException.
 */
package com.telvofen.editorphoto.swarkitaba.screen.moreQuote;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telvofen.editorphoto.swarkitaba.R;

public class MoreQuoteActivity_ViewBinding implements Unbinder {
  public MoreQuoteActivity target;

  public View imBackView;

  public MoreQuoteActivity_ViewBinding(final MoreQuoteActivity target, View source) {
    this.target = target;

    target.tabs = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "method 'click'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because click takes no arguments.
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    MoreQuoteActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.tvTitle = null;

    // Dropping the listener releases the anonymous class's hold on the activity.
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
