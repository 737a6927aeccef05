/*
 * Fragment that lists the picture files in a folder named after the app on external storage.
 * onCreateView makes sure the folder exists, keeps the files that pass PictureFileFilter, sorts
 * them with LastModifiedComparator and hands the array to MyPicturesAdapter. It also starts
 * loading an interstitial ad. The back button shows that ad if it has loaded and otherwise pops
 * the back stack at once. Closing the ad pops the back stack too, so both paths end by leaving the
 * screen.
 */
package com.telvofen.editorphoto.swarkitaba.screen.folder;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telvofen.editorphoto.swarkitaba.R;

import app.ui.adapter.MyPicturesAdapter;
import app.ui.screen.BaseFragment;
import app.ui.sort.LastModifiedComparator;
import app.editor.photo.main.screen.folder.PictureFileFilter;

import java.io.File;
import java.util.Arrays;

public class MyPictureFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.rcv_my_picture)
    public RecyclerView rcvPicture;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    public MyPicturesAdapter pictureAdapter;

    public InterstitialAd interstitialAd;

    @Override
    public int getLayoutId() {
        return R.layout.frm_my_picture;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen before tvTitle and rcvPicture are used below, because ButterKnife
        // fills those fields from this root view.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);

        tvTitle.setText(getResources().getString(R.string.my_picture));
        tvTitle.setTextColor(this.getResources().getColor(R.color.colorPink));

        String appName = getString(R.string.app_name);
        // The folder path is the external storage root joined with the app_name string, for
        // example root/<app name>.
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), appName);
        if (!dir.exists()) {
            dir.mkdirs(); // create folders where write files
        }
        File[] files = dir.listFiles(new PictureFileFilter(this));
        // listFiles returns null when the folder cannot be read
        if (files == null) {
            files = new File[0];
        }
        // An empty array sorts without error, so the adapter then gets no items.
        Arrays.sort(files, new LastModifiedComparator(this));

        pictureAdapter = new MyPicturesAdapter(files, this.getActivity());
        rcvPicture.setAdapter(pictureAdapter);


        // The ad is requested as soon as the view is created, so it has time to load before back
        // is pressed.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Closing the ad finishes the back navigation that the button started.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });


        return v;
    }


    @OnClick({
            R.id.im_back
    })
    void click(View view) {
        // Only im_back is bound here; any other id falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.im_back:
                // isLoaded is false while the request is still pending or after it has failed, and
                // in both cases the fragment pops at once.
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
                else
                    getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

}
