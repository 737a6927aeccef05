/*
 * Connects a DialogSave to its inflated views: the constructor looks up the five resolution labels
 * and the two buttons by id, stores the labels into the dialog's fields and installs click
 * listeners that forward to selectSave or onclick. Every looked-up view is also kept in a field
 * here so unbind can detach its listener later. unbind may run once; it drops the reference to the
 * dialog, clears its view fields and removes every listener.
 */
package com.telvofen.editorphoto.swarkitaba.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvofen.editorphoto.swarkitaba.R;

public class DialogSave_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then refuses a second call.
     */
    public DialogSave target;
    /**
     * Held only so unbind can remove the listener on each view; cancelView and okView exist for
     * the same reason, since the dialog has no fields for the buttons.
     */
    public View autoView;
    public View sdView;
    public View hdView;
    public View hqView;
    public View fullHdView;
    public View cancelView;
    public View okView;

    /**
     * source is the decor view handed over by ButterKnife.bind; lookups run in the order written
     * and the first missing id aborts with an IllegalStateException whose message uses the given
     * description.
     */
    public DialogSave_ViewBinding(final DialogSave target, View source) {
        this.target = target;

        View tv_auto = Utils.findRequiredView(source, R.id.tv_auto, "field 'tvAuto' and method 'selectSave'");
        // castView checks that the view is a TextView before the field is assigned, failing with
        // the field description otherwise.
        target.tvAuto = Utils.castView(tv_auto, R.id.tv_auto, "field 'tvAuto'", TextView.class);
        autoView = tv_auto;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
        // selectSave only once.
        tv_auto.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectSave(p0);
            }
        });
        View tv_sd = Utils.findRequiredView(source, R.id.tv_sd, "field 'tvSD' and method 'selectSave'");
        target.tvSD = Utils.castView(tv_sd, R.id.tv_sd, "field 'tvSD'", TextView.class);
        sdView = tv_sd;
        tv_sd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectSave(p0);
            }
        });
        View tv_hd = Utils.findRequiredView(source, R.id.tv_hd, "field 'tvHD' and method 'selectSave'");
        target.tvHD = Utils.castView(tv_hd, R.id.tv_hd, "field 'tvHD'", TextView.class);
        hdView = tv_hd;
        tv_hd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectSave(p0);
            }
        });
        View tv_hq = Utils.findRequiredView(source, R.id.tv_hq, "field 'tvHQ' and method 'selectSave'");
        target.tvHQ = Utils.castView(tv_hq, R.id.tv_hq, "field 'tvHQ'", TextView.class);
        hqView = tv_hq;
        tv_hq.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectSave(p0);
            }
        });
        View tv_full_hd = Utils.findRequiredView(source, R.id.tv_full_hd, "field 'tvFullHD' and method 'selectSave'");
        target.tvFullHD = Utils.castView(tv_full_hd, R.id.tv_full_hd, "field 'tvFullHD'", TextView.class);
        fullHdView = tv_full_hd;
        tv_full_hd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectSave(p0);
            }
        });

        // Both buttons share onclick, which tells them apart by the clicked view's id.
        View btn_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onclick'");
        cancelView = btn_cancel;
        btn_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });

        View btn_ok = Utils.findRequiredView(source, R.id.btn_ok, "method 'onclick'");
        okView = btn_ok;
        btn_ok.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DialogSave target = this.target;
        // A second unbind is rejected here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAuto = null;
        target.tvSD = null;
        target.tvHD = null;
        target.tvHQ = null;
        target.tvFullHD = null;

        // Listeners are cleared before the view fields are nulled, since these fields are the only
        // handles to reach the views.
        autoView.setOnClickListener(null);
        autoView = null;
        sdView.setOnClickListener(null);
        sdView = null;
        hdView.setOnClickListener(null);
        hdView = null;
        hqView.setOnClickListener(null);
        hqView = null;
        fullHdView.setOnClickListener(null);
        fullHdView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
