/*
 * ButterKnife-style binding for DrawPhotoFragment. The constructor finds each required view in
 * source, assigns it to the fragment's field, and routes clicks on four views to one debounced
 * listener that calls onViewClicked. The binding keeps its own references to those four views, so
 * unbind can detach their listeners after it clears the fragment's fields. unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.telvofen.editorphoto.swarkitaba.screen.draw_photo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.StickerView;

import uk.co.senab.photoview.PhotoView;

/**
 * Binds DrawPhotoFragment's views and its four clickable views, which all call onViewClicked.
 */
public class DrawPhotoFragment_ViewBinding implements Unbinder {
    public DrawPhotoFragment target;
    public View backgroundView;
    public View addView;
    public View doneView;
    public View homeView;

    public DrawPhotoFragment_ViewBinding(final DrawPhotoFragment target, View source) {
        this.target = target;

        // A single instance serves all four views, so its debouncing also drops a quick second tap
        // on a different view.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        };
        // findRequiredView throws IllegalStateException when the id is missing, and this
        // description string is what appears in that message.
        View view = Utils.findRequiredView(source, R.id.iv_background, "field 'ivBackground' and method 'onViewClicked'");
        // castView throws if the view found is not a PhotoView.
        target.ivBackground = Utils.castView(view, R.id.iv_background, "field 'ivBackground'", PhotoView.class);
        backgroundView = view;
        view.setOnClickListener(listener);
        target.stickerView = Utils.findRequiredViewAsType(source, R.id.stickerView, "field 'stickerView'", StickerView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", TextView.class);
        addView = view;
        view.setOnClickListener(listener);
        target.loOptionTabs = Utils.findRequiredViewAsType(source, R.id.lo_option_tabs, "field 'loOptionTabs'", LinearLayout.class);
        target.loImage = Utils.findRequiredView(source, R.id.lo_image, "field 'loImage'");
        // The done and home views are not stored on the fragment; only this binding holds them.
        doneView = Utils.findRequiredView(source, R.id.tv_done, "method 'onViewClicked'");
        doneView.setOnClickListener(listener);
        homeView = Utils.findRequiredView(source, R.id.tv_home, "method 'onViewClicked'");
        homeView.setOnClickListener(listener);
    }

    @Override
    public void unbind() {
        DrawPhotoFragment target = this.target;
        // target also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackground = null;
        target.stickerView = null;
        target.ivAdd = null;
        target.loOptionTabs = null;
        target.loImage = null;

        // Removing the listeners stops these views from calling back into the fragment after
        // unbinding.
        backgroundView.setOnClickListener(null);
        backgroundView = null;
        addView.setOnClickListener(null);
        addView = null;
        doneView.setOnClickListener(null);
        doneView = null;
        homeView.setOnClickListener(null);
        homeView = null;
    }
}
