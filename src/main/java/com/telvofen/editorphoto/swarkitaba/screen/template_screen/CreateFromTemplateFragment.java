/*
 * Hosts the template picker: three tabs of child fragments (background images, colours, library
 * resources) whose choices arrive here as TemplateSelectedAction events. These come through the
 * EventBus subscription held from onCreateView to onDestroyView. accept stores each choice in
 * selectedAction, then either pushes it straight into a DrawPhotoFragment when fromDrawPhoto is
 * set or reveals btnContinue. The continue button opens the drawing screen for colour and resource
 * templates, or the UCrop cropper for an image file, either directly or after the interstitial
 * closes. onCreateView also starts a banner and loads the interstitial, and the banner goes
 * through the AdManager singleton's shared adContainer and adView.
 */
package com.telvofen.editorphoto.swarkitaba.screen.template_screen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.models.event.TemplateSelectedAction;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;
import com.yalantis.ucrop.UCrop;

import com.app.ads.AdManager;
import com.app.ads.BannerAdListener;
import com.app.common.utils.DisplayUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import app.ui.screen.BaseActivity;
import app.ui.screen.BaseFragment;
import app.ui.screen.ScreenPagerAdapter;
import app.callback.Callback;
import app.callback.EventBus;
import app.screen.draw.TemplateSelectListener;

import java.io.File;
import java.util.Objects;

// Template type codes: 1 = drawable resource, 2 = colour, 3 = image file
public class CreateFromTemplateFragment extends BaseFragment implements Callback {
    @BindView(R.id.tabs)
    public TabLayout tabs;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.btn_continue)
    public Button btnContinue;
    public ScreenPagerAdapter pagerAdapter;
    public Unbinder unbinder;
    /**
     * Created and loaded anew in every onCreateView. onViewClicked reads isLoaded to choose
     * between the two navigation paths.
     */
    public InterstitialAd interstitialAd;
    /**
     * Null until the first accept, and both navigation paths dereference it.
     */
    public TemplateSelectedAction selectedAction;
    /**
     * Read only when fromDrawPhoto is true. accept casts it to TemplateSelectListener, so any
     * other implementation throws ClassCastException there.
     */
    public DrawTarget drawTarget;
    /**
     * False by default, in which case accept only reveals btnContinue.
     */
    public boolean fromDrawPhoto;
    @Override
    public int getLayoutId() {
        return R.layout.frm_create_from_template;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        String title = getResources().getString(R.string.choose_template_image);
        // titleView comes from BaseFragment, and the title is set only when it is present.
        if (titleView != null) {
            titleView.setText(title);
        }
        pagerAdapter = new ScreenPagerAdapter(getChildFragmentManager());
        // Tab order is fixed by the add order: index 0 is background images, 1 is colours and 2 is
        // library. Each fragments entry pairs with the titles entry added next to it.
        Fragment backgroundFragment = new ImageTemplateFragment();
        backgroundFragment.setArguments(new Bundle());
        String backgroundTitle = getString(R.string.tabs_background);
        pagerAdapter.fragments.add(backgroundFragment);
        pagerAdapter.titles.add(backgroundTitle);
        Fragment colorFragment = new ColorTemplateFragment();
        colorFragment.setArguments(new Bundle());
        String colorTitle = getString(R.string.tabs_color);
        pagerAdapter.fragments.add(colorFragment);
        pagerAdapter.titles.add(colorTitle);
        Fragment libraryFragment = new ImageResourceTemplateFragment();
        libraryFragment.setArguments(new Bundle());
        String libraryTitle = getString(R.string.tabs_library);
        pagerAdapter.fragments.add(libraryFragment);
        pagerAdapter.titles.add(libraryTitle);

        viewPager.setAdapter(pagerAdapter);
        // Keeping every page alive (3 here) keeps each child's view while the user is on another
        // tab. With it stays ColorTemplateFragment's EventBus subscription, which lasts only as
        // long as its view.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        tabs.setupWithViewPager(viewPager);

        // Adjust Margin for Tabs
        for (int i = 0; i < tabs.getTabCount() - 1; i++) {
            // Child 0 of a TabLayout is the strip that holds the tab views, so getChildAt(i) on it
            // is the i-th tab.
            View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            // Margins are in pixels. With three tabs the loop runs for i = 0 and 1, giving a 30 px
            // right gap between tabs and none after the last.
            p.setMargins(0, 0, 30, 0);
            tab.requestLayout();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);

        // Subscribed only once, however often the view is recreated.
        EventBus eventBus = EventBus.getInstance();
        if (!eventBus.subscribers.contains(this)) {
            eventBus.subscribers.add(this); // Register Event
        }

        // Banner
        AdManager adManager = AdManager.getInstance();
        Activity activity = getActivity();
        ShimmerFrameLayout shimmerLayout = v.findViewById(R.id.shimmer_container);
        // The ad container starts hidden while the shimmer placeholder shows, and its later
        // visibility is left to BannerAdListener.
        v.findViewById(R.id.linearAds).setVisibility(View.GONE);
        adManager.adContainer = v.findViewById(R.id.linearAds);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        try {
            adManager.adView = new AdView(activity);
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // The width is passed in dp: for example, 1080 px at density 3.0 gives 360.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density));
            adManager.adView.setAdSize(adSize);
            adManager.adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            AdRequest bannerRequest = new AdRequest.Builder().build();
            // The view is added to the container before the request is made, and the listener is
            // attached only after loadAd.
            adManager.adContainer.addView(adManager.adView);
            adManager.adView.loadAd(bannerRequest);
            adManager.adView.setAdListener(new BannerAdListener(adManager, v, shimmerLayout));
        } catch (Exception ignored) {
            // Banner failures are ignored
        }

        //Interstitial
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // This callback repeats the navigation in onViewClicked, and the two must stay identical.
        // It reads selectedAction, which only accept assigns.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Types 1 and 2 need no crop and go straight to DrawPhotoFragment, while type 3
                // goes through UCrop. Any other type does nothing.
                if (selectedAction.getTypeRes() == 2 || selectedAction.getTypeRes() == 1) {
                    BaseActivity activity = (BaseActivity) getActivity();
                    activity.showFragment(DrawPhotoFragment.newInstance(selectedAction));
                } else if (selectedAction.getTypeRes() == 3) {
                    final Uri selectedUri = Uri.fromFile(new File(selectedAction.getImagePath()));

                    if (selectedUri != null) {
                        // The millisecond timestamp gives each crop its own cache file, and the
                        // output is capped at 1024 by 1024. start(getActivity()) sends the cropped
                        // result to the hosting activity, not to this fragment.
                        UCrop.of(selectedUri, Uri.fromFile(new File(Objects.requireNonNull(getActivity()).getCacheDir(), getString(R.string.app_name) + "CropImageName_" + System.currentTimeMillis() + ".png")))
                                .withMaxResultSize(1024, 1024)
                                .start(getActivity());
                    } else {
                        Toast.makeText(getActivity(), R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        EventBus eventBus = EventBus.getInstance();
        if (eventBus.subscribers.contains(this)) {
            eventBus.subscribers.remove(this); // Remove Event
        }
    }


    /**
     * When interstitialAd.isLoaded() is true, navigation is left to the onAdClosed callback set in
     * onCreateView; otherwise it happens here. accept sets selectedAction before it makes
     * btnContinue visible.
     */
    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // Same branches as onAdClosed: types 1 and 2 open the drawing screen and type 3 opens
            // the cropper.
            if (selectedAction.getTypeRes() == 2 || selectedAction.getTypeRes() == 1) {
                BaseActivity activity = (BaseActivity) getActivity();
                activity.showFragment(DrawPhotoFragment.newInstance(selectedAction));
            } else if (selectedAction.getTypeRes() == 3) {
                final Uri selectedUri = Uri.fromFile(new File(selectedAction.getImagePath()));

                if (selectedUri != null) {
                    UCrop.of(selectedUri, Uri.fromFile(new File(Objects.requireNonNull(getActivity()).getCacheDir(), getString(R.string.app_name) + "CropImageName_" + System.currentTimeMillis() + ".png")))
                            .withMaxResultSize(1024, 1024)
                            .start(getActivity());
                } else {
                    Toast.makeText(getActivity(), R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void accept(Object object) {
        TemplateSelectedAction action = (TemplateSelectedAction) object;
        // Stored before any branch, so the continue button and onAdClosed always act on the latest
        // choice.
        selectedAction = action;

        // Opened from the drawing screen, the choice is applied straight to that DrawPhotoFragment
        // and the picker closes. Otherwise the choice only reveals btnContinue. In this mode a
        // type 3 image is loaded by the editor's own loadBackground.
        if (fromDrawPhoto) {
            // With no drawTarget, the choice is stored but nothing is applied and the picker stays
            // open.
            if (drawTarget != null) {
                DrawPhotoFragment fragment = ((TemplateSelectListener) drawTarget).fragment;

                fragment.templateAction = action;
                if (action.getTypeRes() == 1) {
                    // Draw Image
                    Bitmap imageBitmap = BitmapFactory.decodeResource(fragment.getResources(), fragment.templateAction.getImageResId());

                    // Scale Bitmap
                    int[] screenSize = DisplayUtils.scaleToFit(DisplayUtils.getScreenSize(fragment.getContext()).x, imageBitmap.getWidth(), imageBitmap.getHeight());
                    fragment.ivBackground.setImageBitmap(DisplayUtils.resizeBitmap(imageBitmap, screenSize[0], screenSize[1], true));
                    fragment.backgroundBitmap = imageBitmap;
                } else if (action.getTypeRes() == 2) {
                    // Fill with colour
                    Bitmap imageBitmap = Bitmap.createBitmap(DisplayUtils.getScreenSize(fragment.getContext()).x, (int) (DisplayUtils.getScreenSize(fragment.getContext()).x * 1.5), Bitmap.Config.ARGB_4444);
                    // Color.parseColor throws IllegalArgumentException if the hex string is not a
                    // colour it recognises.
                    imageBitmap.eraseColor(Color.parseColor(fragment.templateAction.getColorHex()));
                    fragment.ivBackground.setImageBitmap(imageBitmap);
                    fragment.backgroundBitmap = imageBitmap;
                } else if (action.getTypeRes() == 3) {
                    fragment.loadBackground();
                }

                getActivity().onBackPressed();
            }
        } else {
            // This branch is the only place that shows the continue button, and it always runs
            // after selectedAction has been set above.
            btnContinue.setVisibility(View.VISIBLE);
        }

    }

    /**
     * accept expects an instance of this type to also be a TemplateSelectListener.
     */
    public interface DrawTarget {}
}
