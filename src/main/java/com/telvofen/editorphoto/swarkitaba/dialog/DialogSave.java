/*
 * Lets the user pick one of five output resolutions and reports it after an ad. The constructor
 * inflates the layout, then ButterKnife.bind creates the generated binding, which fills the label
 * fields and routes label taps to selectSave and button taps to onclick. selectSave records the
 * choice; onclick dismisses and, for OK only, passes the recorded value to listener once AdManager
 * reports the ad done.
 */
package com.telvofen.editorphoto.swarkitaba.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvofen.editorphoto.swarkitaba.R;

import com.app.ads.AdManager;
import lib.ui.text.style.Strings;

public class DialogSave extends Dialog {
    public Context context;
    /**
     * Assigned by the caller, not here; it must be non-null before OK, since the ad callback calls
     * it without a check.
     */
    public ResolutionListener listener;

    @BindView(R.id.tv_auto)
    public TextView tvAuto;
    @BindView(R.id.tv_sd)
    public TextView tvSD;
    @BindView(R.id.tv_hd)
    public TextView tvHD;
    @BindView(R.id.tv_hq)
    public TextView tvHQ;
    @BindView(R.id.tv_full_hd)
    public TextView tvFullHD;

    /**
     * Values reported to the listener are 480, 720, 1080 and 1920; the Auto label reuses
     * hdResolution.
     */
    public int hdResolution = 1080;
    public int sdResolution = 480;
    public int hqResolution = 720;
    public int fullHdResolution = 1920;
    /**
     * Defaults to 1080, so OK without any tap reports the same value as Auto or HD.
     */
    public int selectedResolution = hdResolution;

    public interface ResolutionListener {
        void onResolutionSelected(int height);
    }

    public DialogSave(Context context) {
        super(context);
        setContentView(R.layout.dialog_save);
        // Must come after setContentView, because the binding looks each view up by id in the
        // decor view and throws on any missing one.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    /**
     * Bound to btn_cancel and btn_ok by the binding. Both dismiss first; Cancel matches no case
     * and only closes, while OK defers the listener call until the ad is done.
     */
    @OnClick
    public void onclick(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.btn_ok:
                AdManager.getInstance().showAd(new AdManager.OnAdDoneListener() {
                    @Override
                    public void onAdDone() {
                        listener.onResolutionSelected(selectedResolution);
                    }
                });
                break;
        }

    }

    @OnClick
    public void selectSave(View view) {
        // Each case passes colorPinkbg for the tapped label and colorWhite for the other four to
        // Strings.setTextColor, then stores its value; tapping tv_sd and then OK reports 480.
        switch (view.getId()) {
            case R.id.tv_auto:
                Strings.setTextColor(context, R.color.colorPinkbg, tvAuto);
                Strings.setTextColor(context, R.color.colorWhite, tvSD);
                Strings.setTextColor(context, R.color.colorWhite, tvHQ);
                Strings.setTextColor(context, R.color.colorWhite, tvHD);
                Strings.setTextColor(context, R.color.colorWhite, tvFullHD);
                selectedResolution = hdResolution;
                break;
            case R.id.tv_sd:
                Strings.setTextColor(context, R.color.colorWhite, tvAuto);
                Strings.setTextColor(context, R.color.colorPinkbg, tvSD);
                Strings.setTextColor(context, R.color.colorWhite, tvHQ);
                Strings.setTextColor(context, R.color.colorWhite, tvHD);
                Strings.setTextColor(context, R.color.colorWhite, tvFullHD);
                selectedResolution = sdResolution;
                break;
            case R.id.tv_hq:
                Strings.setTextColor(context, R.color.colorWhite, tvAuto);
                Strings.setTextColor(context, R.color.colorWhite, tvSD);
                Strings.setTextColor(context, R.color.colorPinkbg, tvHQ);
                Strings.setTextColor(context, R.color.colorWhite, tvHD);
                Strings.setTextColor(context, R.color.colorWhite, tvFullHD);
                selectedResolution = hqResolution;
                break;
            case R.id.tv_hd:
                Strings.setTextColor(context, R.color.colorWhite, tvAuto);
                Strings.setTextColor(context, R.color.colorWhite, tvSD);
                Strings.setTextColor(context, R.color.colorWhite, tvHQ);
                Strings.setTextColor(context, R.color.colorPinkbg, tvHD);
                Strings.setTextColor(context, R.color.colorWhite, tvFullHD);
                selectedResolution = hdResolution;
                break;
            case R.id.tv_full_hd:
                Strings.setTextColor(context, R.color.colorWhite, tvAuto);
                Strings.setTextColor(context, R.color.colorWhite, tvSD);
                Strings.setTextColor(context, R.color.colorWhite, tvHQ);
                Strings.setTextColor(context, R.color.colorWhite, tvHD);
                Strings.setTextColor(context, R.color.colorPinkbg, tvFullHD);
                selectedResolution = fullHdResolution;
                break;
        }

    }
}
