/*
 * Runs the home screen, but only when the installed package name equals a stored value; otherwise
 * the activity finishes at once. On start it wires four clickable views, requests consent
 * information, picks a logo by locale and asks for push permission. It then either loads a native
 * ad, when online, or starts an auto-advancing image slider. Photo editing runs as a chain: the
 * picker result goes to startCrop, UCrop's result goes back to onActivityResult, and the cropped
 * URI opens EditPhotoActivity. The slider is driven by one Handler and slideRunnable, which are
 * posted in onResume and after every page change and removed in onPause.
 */
package com.telvofen.editorphoto.swarkitaba.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.telvofen.editorphoto.swarkitaba.R;
import com.onesignal.OneSignal;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.dialog.ConnectivityUtils;
import app.ui.screen.BaseActivity;

import com.app.ads.AdManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import listeners.AdCallback;
import listeners.NativeAdListener;
import listeners.NativeAdLoadedListener;
import listeners.SlidePageTransformer;

import lib.rating.RatingDialog;

import slider.SliderAdapter;
import slider.SliderItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * This must stay different from 111 and UCrop.REQUEST_CROP, the other request codes
     * dispatched in onActivityResult.
     */
    public int pickImageRequestCode = 1;
    /**
     * Compared with getPackageName() at the top of onCreate; a mismatch skips all setup and calls
     * finish().
     */
    public String expectedPackage = new String(Base64.decode("Y29tLmtpdGFiYWFsYXN3YXIuZWRpdG9ycGhvdG8uc3dhcmtpdGFiYQ==", Base64.DEFAULT));

    public ViewPager2 viewPager;
    /**
     * Created while the activity is constructed on the main thread, so slideRunnable runs on the
     * UI thread, where touching viewPager is allowed.
     */
    public Handler handler = new Handler();
    public LinearLayout galleryButton, textOnPhotoButton;

    public ConsentForm consentForm;
    public ConsentInformation consentInformation;
    public ImageView logoView;
    public List<SliderItem> slides;
    /**
     * Used as the AdCallback argument on the Android 13+ gallery path; the storage-permission
     * paths pass 1 and 2 instead.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Wrapping with ViewPump lets the Calligraphy interceptor installed in TextphotoAppication
     * apply the default font to this activity's views.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Routes the three request codes of the pick, crop and edit chain. Only RESULT_OK results
     * enter the first block, so a cancelled pick or crop does nothing; a UCrop failure arrives as
     * RESULT_ERROR and is handled by the separate check below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        Log.d("XXXXXX", "onActivityResult " + resultCode + " " + requestCode + " " + (intent != null));

        if (resultCode == RESULT_OK) {
            if (requestCode == pickImageRequestCode) {
                // The picker returns the chosen image as the intent's data URI; a missing intent
                // or missing data shows a toast instead of starting a crop.
                Uri imageUri = intent != null ? intent.getData() : null;

                if (imageUri != null) {
                    startCrop(imageUri);
                } else {
                    Toast.makeText(this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 111) {
                String cameraImagePath = null;
                Uri imageUri = Uri.fromFile(new File(cameraImagePath));


                if (imageUri != null) {
                    startCrop(imageUri);
                } else {
                    Toast.makeText(this, "Cannot capture picture", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // Without the result intent there is no output URI to read, so the crop result is
                // dropped without a message.
                if (intent == null) {
                    return;
                }
                // UCrop reports the file it wrote, the cache file named in startCrop, under
                // EXTRA_OUTPUT_URI; that URI becomes the editor intent's data.
                Uri imageUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);

                if (imageUri != null) {
                    Intent intentToEdit = new Intent(this, EditPhotoActivity.class);
                    intentToEdit.setData(imageUri);
                    startActivity(intentToEdit);
                } else {
                    Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Checked apart from the RESULT_OK block because UCrop signals failure with its own result
        // code and puts the Throwable in EXTRA_ERROR; a missing Throwable falls back to a generic
        // toast.
        if (resultCode == UCrop.RESULT_ERROR && intent != null) {
            Throwable cropError = (Throwable) intent.getSerializableExtra(UCrop.EXTRA_ERROR);

            if (cropError != null) {
                Log.e("MainAcitivty", "handleCropError: ", cropError);
                Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Unexpected error", Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * The dispatcher runs the registered back handling first, and ThankYouActivity is started
     * after it.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        startActivity(new Intent(MainActivity.this, ThankYouActivity.class));
    }


    /**
     * One listener serves the rate icon, the text-on-photo button, the gallery button and the
     * privacy button, which it tells apart by view id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imv_Rate){
            RatingDialog rateDialog = new RatingDialog(MainActivity.this, false);
            rateDialog.show();


        }
        else if (v.getId() == R.id.btnTextOnPhoto) {
            // Each Android version needs a different permission before the picker opens:
            // READ_MEDIA_IMAGES on 13 (Tiramisu) and later, read plus write external storage on 10
            // (Q) and earlier, and read external storage on 11 and 12. A branch without its
            // permission requests it with code 10 and returns without opening the picker.
            try {
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (hasMediaImagesPermission()) {

                        intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
                        String[] mimeTypes = {"image/jpeg", "image/png"};
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                        intent = Intent.createChooser(intent, "Select Picture");

                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 10);
                        return;
                    }

                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    if (hasStoragePermissions()) {
                        intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
                        String[] mimeTypes = {"image/jpeg", "image/png"};
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                        intent = Intent.createChooser(intent, "Select Picture");
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10);
                        return;
                    }

                } else {
                    if (hasReadStoragePermission()) {

                        intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
                        String[] mimeTypes = {"image/jpeg", "image/png"};
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                        intent = Intent.createChooser(intent, "Select Picture");
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10);
                        return;
                    }
                }
                // Reached only after one branch has built the chooser, because every branch
                // without permission returns first; the result comes back under
                // pickImageRequestCode.
                startActivityForResult(intent, pickImageRequestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.btnGalleryMenu) {
            // Uses the same permission split as the text-on-photo button, but instead of opening a
            // picker, each granted branch asks com.app.ads.AdManager, not the admanager class set
            // up in MyApplication, to show an ad with an AdCallback tagged 0, 1 or 2.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (hasMediaImagesPermission()) {
                        AdManager adManager = AdManager.getInstance();
                        adManager.showAd(this, new AdCallback(this, DEFAULT_VALUE));


                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 10);

                        return;

                    }

                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    if (hasStoragePermissions()) {
                        AdManager adManager = AdManager.getInstance();
                        adManager.showAd(this, new AdCallback(this, 1));

                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10);

                        return;

                    }

                } else {
                    if (hasReadStoragePermission()) {
                        AdManager adManager = AdManager.getInstance();
                        adManager.showAd(this, new AdCallback(this, 2));

                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10);
                        return;
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (v.getId() == R.id.privacybtn) {
            // Opens the privacy policy page with ACTION_VIEW; any exception, such as no app able
            // to open the link, is swallowed, so the tap does nothing.
            try {
                Intent browserIntent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://policy.example/privacy")
                );
                startActivity(browserIntent);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate, the layout and all setup run only when the package name matches.
        if (expectedPackage.equals(getPackageName())){
            super.onCreate(savedInstanceState);


            // The fullscreen flag is set before setContentView, so the layout is laid out without
            // the status bar.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            setContentView(R.layout.newdisgne);

            viewPager = findViewById(R.id.viewPagerImageSlider);
            galleryButton = findViewById(R.id.btnGalleryMenu);
            textOnPhotoButton = findViewById(R.id.btnTextOnPhoto);
            LinearLayout privacy = findViewById(R.id.privacybtn);
            privacy.setOnClickListener(this);
            textOnPhotoButton.setOnClickListener(this);
            galleryButton.setOnClickListener(this);

            ImageView imv_Rate = findViewById(R.id.imv_Rate);
            imv_Rate.setOnClickListener(this);


            // These debug settings ask the User Messaging Platform to treat the device as being in
            // the EEA, and they go into every consent request below through params.
            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .build();

            ConsentRequestParameters params = new ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build();

            consentInformation = UserMessagingPlatform.getConsentInformation(this);
            // After a successful update a form is loaded only when the SDK reports one as
            // available; failures are ignored, so the screen carries on without a form.
            consentInformation.requestConsentInfoUpdate(this, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                @Override
                public void onConsentInfoUpdateSuccess() {
                    if (consentInformation.isConsentFormAvailable()) {
                        showConsentForm();
                    }
                }
            }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                @Override
                public void onConsentInfoUpdateFailure(FormError formError) {


                }
            });


            consentInformation = UserMessagingPlatform.getConsentInformation(this);
            consentInformation.requestConsentInfoUpdate(this, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                @Override
                public void onConsentInfoUpdateSuccess() {
                }
            }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                @Override
                public void onConsentInfoUpdateFailure(FormError formError) {


                }
            });
            consentInformation.requestConsentInfoUpdate(this, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                @Override
                public void onConsentInfoUpdateSuccess() {
                    if (consentInformation.isConsentFormAvailable()) {
                        showConsentForm();
                    }
                }
            }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                @Override
                public void onConsentInfoUpdateFailure(FormError formError) {


                }
            });

            logoView = findViewById(R.id.imageView);

            // The logo choice checks only the default locale, not the system locale.
            String language = Locale.getDefault().getLanguage();
            // This compares only the language code, so a default locale such as ar-EG yields "ar"
            // and shows the Arabic logo, while any other language shows the default logo.
            if (language.equals("ar")) {
                logoView.setImageResource(R.drawable.logo_mainscreens_ar);
            } else {
                logoView.setImageResource(R.drawable.logo_mainscreens);
            }

            OneSignal.promptForPushNotifications(false, null);



            // Online, the native ad is loaded and setupSlider is never called, so the slider only
            // runs when there is no connection.
            if (ConnectivityUtils.isConnected(this.getApplicationContext())) {
                final ViewGroup nativeViewGroup = findViewById(R.id.admob_native_container);
                final NativeAdView adView = findViewById(R.id.native_ad_view);
                // Bind xml views to ad view
                adView.setMediaView((MediaView) adView.findViewById(R.id.media_view));
                adView.setHeadlineView(adView.findViewById(R.id.primary));
                adView.setBodyView(adView.findViewById(R.id.secondary));
                adView.setCallToActionView(adView.findViewById(R.id.cta));
                adView.setIconView(adView.findViewById(R.id.icon));
                adView.setAdvertiserView(adView.findViewById(R.id.tertiary));

                // NativeAdLoadedListener receives the loaded ad together with the ad view bound
                // above and its container; NativeAdListener receives this activity for the ad's
                // load events.
                AdLoader adLoader = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID")
                        .forNativeAd(new NativeAdLoadedListener(adView, nativeViewGroup, null, 0))
                        .withAdListener(new NativeAdListener(this))
                        .build();

                adLoader.loadAd(new AdRequest.Builder().build());

            }
        else {
            setupSlider();
        }
        }else {
            finish();
        }

    }



    /**
     * Builds a three-slide ViewPager2 carousel whose neighbours stay visible: clipping is turned
     * off and up to 3 offscreen pages are kept, so adjacent slides draw into the padding. Every
     * page selection cancels the pending slideRunnable and posts it again 3000 ms later, so a
     * manual swipe also restarts the countdown.
     */
    public void setupSlider() {
        slides = new ArrayList<>();
        slides.add(new SliderItem(R.drawable.slide1));
        slides.add(new SliderItem(R.drawable.slide2));
        slides.add(new SliderItem(R.drawable.slide3));

        viewPager.setAdapter(new SliderAdapter(slides, viewPager));
        viewPager.setClipChildren(false);
        viewPager.setClipToPadding(false);
        viewPager.setOffscreenPageLimit(3);
        // ViewPager2's single direct child is its internal RecyclerView, so this turns off the
        // overscroll glow at the ends of the slider.
        viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Transformers run in the order added: first a 40-pixel margin between pages, then
        // SlidePageTransformer on each page.
        compositePageTransformer.addTransformer(new MarginPageTransformer(40));
        compositePageTransformer.addTransformer(SlidePageTransformer.INSTANCE);

        viewPager.setPageTransformer(compositePageTransformer);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                handler.removeCallbacks(slideRunnable);
                handler.postDelayed(slideRunnable, 3000);
            }
        });

    }

    /**
     * Moves forward one page; the onPageSelected callback that follows posts it again after 3000
     * ms, which keeps the carousel moving.
     */
    public final Runnable slideRunnable = new Runnable() {
        @Override
        public void run() {

            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    };

    /**
     * Launches UCropActivity by hand rather than through a UCrop builder, with JPEG output and
     * free-style cropping. The output always goes to a file named SampleCropImage in the cache
     * directory, so each crop writes to the same path. The result returns to onActivityResult
     * under UCrop.REQUEST_CROP.
     */
    public final void startCrop(@NonNull Uri uri) {
        String destinationFileName = "SampleCropImage";
        Intent intent = new Intent();
        Bundle options = new Bundle();
        options.putParcelable(UCrop.EXTRA_INPUT_URI, uri);
        options.putParcelable(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        options.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        options.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        Bundle bundle = new Bundle();
        bundle.putString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME, Bitmap.CompressFormat.JPEG.name());
        bundle.putBoolean(UCrop.Options.EXTRA_FREE_STYLE_CROP, true);
        // The Options extras are merged into the same bundle, so UCropActivity finds the input and
        // output URIs and all options in a single set of intent extras.
        options.putAll(bundle);
        intent.setClass(this, UCropActivity.class);
        intent.putExtras(options);
        startActivityForResult(intent, UCrop.REQUEST_CROP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the callback stops auto-advance while the screen is hidden; onResume posts it
        // again after 3000 ms.
        handler.removeCallbacks(slideRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(slideRunnable, 3000);
    }

    /**
     * Loads the consent form and keeps it in consentForm, but shows it only while the consent
     * status is REQUIRED.
     */
    public void showConsentForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm form) {
                        consentForm = form;
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {

                            consentForm.show(MainActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {

                                                showConsentForm();
                                            }
                                            showConsentForm();
                                        }

                                    });


                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Not loaded again at once; the screen carries on without a form.
                    }
                }
        );
    }


}
