/*
 * Connects a PreviewFragment to its inflated layout. The constructor looks up one ImageView and
 * fourteen clickable views in source, and stores the ImageView in target.imPreview. It keeps each
 * clickable view in a field of its own. All fourteen views forward their clicks to the single
 * target.click(View), so that method must tell them apart by the view it is passed. unbind
 * reverses the work once, and it must run after the constructor because it dereferences each
 * stored view.
 */
package com.telvofen.editorphoto.swarkitaba.screen.previewScreen;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class PreviewFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the bindings as already
     * released, and unbind checks for that first.
     */
    public PreviewFragment target;
    /**
     * Each of these fields holds a clicked view only so that unbind can detach its listener;
     * nothing else in this class reads them.
     */
    public View btnEdit;
    public View btnNext;
    public View loShare;
    public View btnSave;
    public View btnSetWallpaper;
    public View icon1;
    public View icon2;
    public View icon3;
    public View instagramShare;
    public View whatsupShare;
    public View facebookShare;
    public View moreButton;
    public View buttonFeedback;
    public View buttonRate;

    public PreviewFragment_ViewBinding(final PreviewFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when source has no view with that id, and
        // castView throws if the view found is not an ImageView. The quoted text only names the
        // member in that error message.
        target.imPreview = Utils.castView(Utils.findRequiredView(source, R.id.im_preview, "field 'imPreview'"), R.id.im_preview, "field 'imPreview'", ImageView.class);
        // The same view variable is reused for every lookup below, and each value is copied into
        // its field before the variable is overwritten.
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'click'");
        btnEdit = view;
        // DebouncingOnClickListener drops further clicks on debounced views until the main thread
        // runs its reset, so a quick double tap reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
        btnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lo_share, "method 'click'");
        loShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'click'");
        btnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_wallpager, "method 'click'");
        btnSetWallpaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_1, "method 'click'");
        icon1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_2, "method 'click'");
        icon2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_3, "method 'click'");
        icon3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.instagramShare, "method 'click'");
        instagramShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.whatsup_share, "method 'click'");
        whatsupShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.facebook_share, "method 'click'");
        facebookShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more, "method 'click'");
        moreButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_feedback, "method 'click'");
        buttonFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_rate, "method 'click'");
        buttonRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    /**
     * Releases the view references and listeners so that this object no longer holds the fragment
     * or its views after the view is gone.
     */
    @Override
    public void unbind() {
        PreviewFragment target = this.target;
        // A second call fails here, because the first call nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the views, so even if a later line throws, a repeat call still
        // reports the bindings as cleared.
        this.target = null;

        target.imPreview = null;

        // Removing the listener drops the anonymous listener, which holds target, from the view.
        // Nulling the field then leaves this object holding no view.
        btnEdit.setOnClickListener(null);
        btnEdit = null;
        btnNext.setOnClickListener(null);
        btnNext = null;
        loShare.setOnClickListener(null);
        loShare = null;
        btnSave.setOnClickListener(null);
        btnSave = null;
        btnSetWallpaper.setOnClickListener(null);
        btnSetWallpaper = null;
        icon1.setOnClickListener(null);
        icon1 = null;
        icon2.setOnClickListener(null);
        icon2 = null;
        icon3.setOnClickListener(null);
        icon3 = null;
        instagramShare.setOnClickListener(null);
        instagramShare = null;
        whatsupShare.setOnClickListener(null);
        whatsupShare = null;
        facebookShare.setOnClickListener(null);
        facebookShare = null;
        moreButton.setOnClickListener(null);
        moreButton = null;
        buttonFeedback.setOnClickListener(null);
        buttonFeedback = null;
        buttonRate.setOnClickListener(null);
        buttonRate = null;
    }
}
