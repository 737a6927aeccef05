/*
 * Binds a CreateFromTemplateFragment's tabs, view pager and continue button, and routes
 * continue-button clicks to target.onViewClicked through a debounced listener. The button is found
 * once and serves both as the btnContinue field and as the click source. It is also kept in
 * btnContinueView so unbind can detach the listener. Lookups throw when an id is missing or has
 * the wrong view type, and unbind throws IllegalStateException on a second call.
 */
package com.telvofen.editorphoto.swarkitaba.screen.template_screen;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telvofen.editorphoto.swarkitaba.R;

public class CreateFromTemplateFragment_ViewBinding implements Unbinder {
  public CreateFromTemplateFragment target;

  public View btnContinueView;

  public CreateFromTemplateFragment_ViewBinding(final CreateFromTemplateFragment target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // The debounce drops a rapid second tap, so one press shows the interstitial or navigates only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateFromTemplateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.btnContinue = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
