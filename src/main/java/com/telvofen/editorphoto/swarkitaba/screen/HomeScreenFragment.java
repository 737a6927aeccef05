/*
 * Home screen fragment that wires up three buttons and an adaptive banner. onCreateView binds the
 * views, builds a banner sized to the screen width in dp, and starts loading it, with
 * HomeLoadingListener reacting to the result. onClick casts the host activity to BaseActivity, so
 * the fragment must be hosted by one.
 */
package com.telvofen.editorphoto.swarkitaba.screen;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.screen.folder.MyPictureFragment;

import app.screen.HomeLoadingListener;
import app.screen.ShowTemplateTask;
import app.ui.screen.BaseActivity;
import app.ui.screen.BaseFragment;

/**
 * Home screen: opens the template picker, picks a photo for crop, opens my pictures, and shows a
 * banner in place of the slides when one loads.
 */
public class HomeScreenFragment extends BaseFragment implements View.OnClickListener {

    public LinearLayout visibilityLayout;
    public ViewFlipper viewFlipper;
    public AdView adView;

    public static HomeScreenFragment newInstance() {
        HomeScreenFragment fragment = new HomeScreenFragment();
        // The arguments are set even though empty, so getArguments returns a Bundle rather than
        // null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frm_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId. Each id looked up below must exist
        // in frm_home, or findViewById returns null and the call after it throws.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        visibilityLayout = v.findViewById(R.id.lo_visibility);
        viewFlipper = v.findViewById(R.id.view_flipper);
        v.findViewById(R.id.btn_template).setOnClickListener(this);
        v.findViewById(R.id.btn_pick_photo).setOnClickListener(this);
        v.findViewById(R.id.btn_my_picture).setOnClickListener(this);

        // HomeLoadingListener hides the slides when the banner loads and stops them when none does.
        adView = new AdView(getActivity());
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The adaptive size takes the width in dp: 1080 px at density 3.0 gives 360.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(),
                (int) (metrics.widthPixels / metrics.density)));
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdListener(new HomeLoadingListener(this));
        ((ViewGroup) v.findViewById(R.id.lo_ads)).addView(adView);
        // The banner is added to lo_ads before loading starts.
        adView.loadAd(new AdRequest.Builder().build());
        return v;
    }

    @Override
    public void onClick(View view) {
        BaseActivity activity = (BaseActivity) getActivity();
        switch (view.getId()) {
            case R.id.btn_template:
                // The task goes to the activity's runWithPermissions instead of being run
                // directly, and it receives this fragment.
                activity.runWithPermissions(new ShowTemplateTask(this));
                break;
            case R.id.btn_pick_photo:
                // Sent from the activity so that its onActivityResult gets currentRequestCode and
                // crops the picked image.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                activity.startActivityForResult(intent, activity.currentRequestCode);
                break;
            case R.id.btn_my_picture:
                // Shown through the activity's showFragment.
                activity.showFragment(new MyPictureFragment());
                break;
        }
    }
}
