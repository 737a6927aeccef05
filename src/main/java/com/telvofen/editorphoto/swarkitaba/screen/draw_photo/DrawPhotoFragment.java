/*
 * Runs a photo editing screen: a background picture or plain colour sits in a zoomable PhotoView,
 * text and picture stickers are placed over it in a StickerView, and the result is saved by
 * SaveImageTask at a size picked in a dialog. All option panels are built once in bindViews and
 * stacked hidden in loOptionTabs. switchTab slides the visible panel out before the next one is
 * shown, keeping currentTab and currentTabId in step. Taps arrive in onItemClicked keyed by the
 * number each panel was built with, and onTabSelected maps a panel number to a parent panel.
 * templateAction must be set through newInstance before the views are bound, because
 * loadBackground reads it; a crop result rewrites it and replaces backgroundBitmap, which the
 * effect panel filters.
 */
package com.telvofen.editorphoto.swarkitaba.screen.draw_photo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.adapter.ColorDefaultItem;
import com.telvofen.editorphoto.swarkitaba.adapter.ColorTemplateItem;
import com.telvofen.editorphoto.swarkitaba.adapter.EffectItem;
import com.telvofen.editorphoto.swarkitaba.adapter.FontTextItem;
import com.telvofen.editorphoto.swarkitaba.adapter.SubStickerItem;
import app.ui.adapter.TemplateGroupItem;
import app.ui.screen.BaseActivity;
import app.ui.screen.BaseFragment;
import app.callback.Callback;
import app.dialog.ConnectivityUtils;
import com.telvofen.editorphoto.swarkitaba.dialog.DialogSave;
import com.telvofen.editorphoto.swarkitaba.listener.StickerOwner;
import com.telvofen.editorphoto.swarkitaba.models.event.TemplateSelectedAction;
import app.photo.textoptions.ColorOptionsTab;
import app.photo.textoptions.EffectTabs;
import app.photo.textoptions.FontOptionsTab;
import app.photo.textoptions.FontTabs;
import app.photo.textoptions.GridOptionTabs;
import app.photo.textoptions.HomeTabs;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.dialog_options.OptionTabsBase;
import app.photo.textoptions.StickerTab;
import com.telvofen.editorphoto.swarkitaba.screen.template_screen.CreateFromTemplateFragment;
import app.gpu.BitmapFilterPipeline;
import app.sticker.DrawPhotoStickerListener;
import app.sticker.DrawableSticker;
import app.sticker.ListenedDrawableSticker;
import app.sticker.Sticker;
import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.StickerView;
import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.TextSticker;
import com.yalantis.ucrop.UCrop;

import app.screen.draw.BackKeyListener;
import app.screen.draw.CallableViewPair;
import app.screen.draw.CloseDialogListener;
import app.screen.draw.DismissDialogListener;
import app.screen.draw.ImageSizeRunnable;
import app.screen.draw.MeasureBackgroundRunnable;
import app.screen.draw.PermissionRequestTask;
import app.screen.draw.SaveClickListener;
import app.screen.draw.SaveImageTask;
import app.screen.draw.ShowViewAnimationTask;
import app.screen.draw.StickerAnimationListener;
import app.screen.draw.TemplateSelectListener;
import com.app.common.utils.DisplayUtils;
import lib.animation.AnimatorBuilder;
import lib.animation.AnimatorConfig;
import uk.co.senab.photoview.PhotoView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

/**
 * As the OptionTabsListener of every panel it gets onTabSelected with a panel number and
 * onItemClicked with each item tap, both numbered by the value given to the panel's constructor.
 */
public class DrawPhotoFragment extends BaseFragment implements OptionTabsBase.OptionTabsListener, Callback<TemplateSelectedAction> {

    /**
     * Its laid-out width and height become the canvas size in saveImage; a tap on it clears the
     * sticker selection.
     */
    @BindView(R.id.iv_background)
    public PhotoView ivBackground;
    @BindView(R.id.stickerView)
    public StickerView stickerView;
    /**
     * Filled from the default display in onCreateView.
     */
    public DisplayMetrics displayMetrics;
    /**
     * Source bitmap for the effect panel. For a resource template it is the full decode rather
     * than the screen-sized copy shown. It stays null until a background loads, which for a
     * path-based template happens only in the Glide callback.
     */
    public Bitmap backgroundBitmap = null;
    /**
     * Assigned from ivBackground's size in saveImage and used by the effect case to size
     * stickerView; both are 0 until assigned.
     */
    public int canvasWidth;
    public int canvasHeight;
    @BindView(R.id.iv_add)
    public TextView ivAdd;
    /**
     * Created in onCreateView and built anew for every effect pick.
     */
    public BitmapFilterPipeline effectHelper;
    /**
     * Each panel is known by the number passed to its constructor in bindViews, which the field
     * names do not follow: tabFrame is shown as panel 2 and tabText as panel 17.
     */
    public GridOptionTabs tabDefault, tabSticker2, tabSticker3,
                        tabSticker5;
    public FontOptionsTab tabFrame;
    public ColorOptionsTab tabSticker7, tabSticker8, tabSticker9,
                        tabSticker14;
    public FontTabs tabText;
    public EffectTabs tabBackground;
    public HomeTabs tabSticker18;
    public StickerTab tabSticker10, tabSticker11, tabSticker12,
                        tabSticker13;

    @BindView(R.id.lo_option_tabs)
    public LinearLayout loOptionTabs;

    /**
     * The panel on screen and its number. switchTab sets both at the start of its slide-out, not
     * at its end, and a background tap slides currentTab out in favour of tabDefault.
     */
    public int currentTabId;
    public View currentTab;

    @BindView(R.id.lo_image)
    public View loImage;
    /**
     * First argument to DisplayUtils.scaleToFit in saveImage; it starts at 1920 and is replaced by
     * the size DialogSave reports.
     */
    public int saveSize = 1920;
    public float stickerScale = 0f;
    public PointF lastTouchPoint = new PointF();

    public Unbinder unbinder;
    /**
     * Set only by newInstance and never stored in the arguments Bundle; getTypeRes picks how
     * loadBackground builds the background: 1 from a resource, 2 from a colour, 3 from an image
     * path.
     */
    public TemplateSelectedAction templateAction;
    /**
     * Height of the lo_image container, read when a path-based background arrives and used to cap
     * the display height.
     */
    public int loImageHeight;
    public AdView adView;
    /**
     * Looked up by id in onCreateView rather than bound by ButterKnife.
     */
    public LinearLayout loAds;

    @Override
    public int getLayoutId() {
        return R.layout.frm_draw_photo;
    }

    /**
     * The Bundle stays empty and the action travels through the field, so the fragment needs this
     * factory before bindViews runs loadBackground.
     */
    public static DrawPhotoFragment newInstance(TemplateSelectedAction data) {
        Bundle args = new Bundle();
        DrawPhotoFragment fragment = new DrawPhotoFragment();
        fragment.setArguments(args);
        fragment.templateAction = data;
        return fragment;
    }

    /**
     * Takes the canvas from ivBackground's current size, then hands the output size derived from
     * saveSize to SaveImageTask.
     */
    public static void saveImage(DrawPhotoFragment fragment) {
        fragment.canvasWidth = fragment.ivBackground.getWidth();
        int height = fragment.ivBackground.getHeight();
        fragment.canvasHeight = height;
        int width = fragment.canvasWidth;
        // Before layout either side is 0, and then only a toast is shown and nothing is saved.
        if (width > 0 && height > 0) {
            int[] size = DisplayUtils.scaleToFit(fragment.saveSize, width, height);
            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // queuing behind them on the default serial executor.
            new SaveImageTask(fragment, size).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.save_null_image), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds every option panel once, adds it to loOptionTabs and hides all but tabDefault, so
     * switching only animates and toggles existing views. The int each constructor gets is the
     * number the panel reports back through onItemClicked and onTabSelected.
     */
    @SuppressLint("NewApi")
    @Override
    public void bindViews() {
        super.bindViews();

        // These icons last until the first text sticker is added through iv_add, which replaces
        // them with the centre icon alone.
        stickerView.configDefaultIcons();

        // onViewClicked applies the same locked and constrained settings again before each new
        // text sticker.
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.locked = false;
        stickerView.invalidate();
        stickerView.constrained = true;
        stickerView.postInvalidate();

        // Runs before tabBackground exists. For types 1 and 2 backgroundBitmap is set by the time
        // tabBackground is built below; for type 3 the Glide callback may come later and checks
        // tabBackground for null.
        loadBackground();
        tabDefault = new GridOptionTabs(getContext(), this, false, 1);
        loOptionTabs.addView(tabDefault);

        tabSticker2 = new GridOptionTabs(getContext(), this, true, 2);
        loOptionTabs.addView(tabSticker2);
        tabSticker2.setVisibility(View.GONE);

        tabSticker3 = new GridOptionTabs(getContext(), this, true, 3);
        loOptionTabs.addView(tabSticker3);
        tabSticker3.setVisibility(View.GONE);

        tabSticker5 = new GridOptionTabs(getContext(), this, true, 5);
        loOptionTabs.addView(tabSticker5);
        tabSticker5.setVisibility(View.GONE);

        tabSticker7 = new ColorOptionsTab(getContext(), this, true, 7);
        loOptionTabs.addView(tabSticker7);
        tabSticker7.setVisibility(View.GONE);

        tabSticker8 = new ColorOptionsTab(getContext(), this, true, 8);
        loOptionTabs.addView(tabSticker8);
        tabSticker8.setVisibility(View.GONE);

        tabSticker9 = new ColorOptionsTab(getContext(), this, true, 9);
        loOptionTabs.addView(tabSticker9);
        tabSticker9.setVisibility(View.GONE);

        tabSticker10 = new StickerTab(getContext(), this, true, 9);
        loOptionTabs.addView(tabSticker10);
        tabSticker10.setVisibility(View.GONE);

        tabSticker10 = new StickerTab(getContext(), this, true, 10);
        loOptionTabs.addView(tabSticker10);
        tabSticker10.setVisibility(View.GONE);

        tabSticker11 = new StickerTab(getContext(), this, true, 11);
        loOptionTabs.addView(tabSticker11);
        tabSticker11.setVisibility(View.GONE);

        tabSticker12 = new StickerTab(getContext(), this, true, 12);
        loOptionTabs.addView(tabSticker12);
        tabSticker12.setVisibility(View.GONE);

        tabSticker13 = new StickerTab(getContext(), this, true, 13);
        loOptionTabs.addView(tabSticker13);
        tabSticker13.setVisibility(View.GONE);

        tabSticker14 = new ColorOptionsTab(getContext(), this, true, 14);
        loOptionTabs.addView(tabSticker14);
        tabSticker14.setVisibility(View.GONE);

        tabText = new FontTabs(getContext(), this, true, 17);
        loOptionTabs.addView(tabText);
        tabText.setVisibility(View.GONE);

        // For a path-based template the bitmap handed over here can still be null; the Glide
        // listener hands it over again and calls setupOptions once the image arrives.
        tabBackground = new EffectTabs(getContext(), this, true, 4);
        tabBackground.setBitmap(backgroundBitmap);
        loOptionTabs.addView(tabBackground);
        tabBackground.setVisibility(View.GONE);

        tabSticker18 = new HomeTabs(getContext(), this, true, 18);
        loOptionTabs.addView(tabSticker18);
        tabSticker18.setVisibility(View.GONE);


        tabFrame = new FontOptionsTab(getContext(), this, true, 2);
        loOptionTabs.addView(tabFrame);
        tabFrame.setVisibility(View.GONE);

        // Matches the starting state: tabDefault is the only visible panel, number 1.
        currentTab = tabDefault;
        currentTabId = 1;

    }

    /**
     * Shows the banner row only while connected. The AdView is built once: a later call finds a
     * child in loAds and only makes the row visible again. Offline the row is hidden.
     */
    public void loadAds() {
        if (ConnectivityUtils.isConnected(getContext())) {

            loAds.setVisibility(View.VISIBLE);

            if (loAds.getChildCount() <= 0) {

                adView = new AdView(getContext());

                Display display = getActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                // The adaptive banner size needs the width in dp, e.g. 1080 px at density 2.75
                // gives 392 dp after the int cast truncates 392.7.
                float density = outMetrics.density;
                float adWidthPixels = outMetrics.widthPixels;
                int adWidth = (int) (adWidthPixels / density);

                AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
                adView.setAdSize(size);
                adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

                AdRequest adRequest = new AdRequest.Builder().build();

                loAds.addView(adView);
                adView.loadAd(adRequest);

            }

        } else {

            loAds.setVisibility(View.GONE);

        }
    }

    /**
     * Gets the number of the panel being left, slides that panel out and shows a parent panel,
     * recording the parent's number; e.g. 10 hides tabSticker10 and shows tabSticker3 as 3. Cases
     * 14 to 16 all leave tabSticker14, the colour panel shared by sticker categories 11 to 13.
     * onItemClicked sets its type to 14, 15 or 16, so this step returns to the category it came
     * from. A number with no case, such as 1, changes nothing.
     */
    public void onTabSelected(int type) {
        switch (type) {
            case 2:
                switchTab(tabFrame, tabDefault, 1);
                break;
            case 3:
                switchTab(tabSticker3, tabDefault, 1);
                break;
            case 4:
                switchTab(tabBackground, tabDefault, 1);
                break;
            case 5:
                switchTab(tabSticker5, tabSticker2, 2);
                break;
            case 7:
                switchTab(tabSticker7, tabSticker2, 2);
                break;
            case 8:
                switchTab(tabSticker8, tabSticker2, 2);
                break;
            case 9:
                switchTab(tabSticker9, tabSticker2, 2);
                break;
            case 10:
                switchTab(tabSticker10, tabSticker3, 3);
                break;
            case 11:
                switchTab(tabSticker11, tabSticker3, 3);
                break;
            case 12:
                switchTab(tabSticker12, tabSticker3, 3);
                break;
            case 13:
                switchTab(tabSticker13, tabSticker3, 3);
                break;
            case 14:
                switchTab(tabSticker14, tabSticker11, 11);
                break;
            case 15:
                switchTab(tabSticker14, tabSticker12, 12);
                break;
            case 16:
                switchTab(tabSticker14, tabSticker13, 13);
                break;
            case 17:
                switchTab(tabText, tabFrame, 2);
                break;
            case 18:
                switchTab(tabSticker18, tabDefault, 1);
                break;
        }
    }


    /**
     * Builds the background by templateAction.getTypeRes(). Types 1 and 2 finish at once and add a
     * starter text sticker through onViewClicked(ivAdd); type 3 loads through Glide and adds none.
     * Any other type leaves the image as it was but still posts MeasureBackgroundRunnable. The
     * effect panel calls this again for its no-effect item, so the current templateAction decides
     * what that reload shows.
     */
    public final void loadBackground() {

        switch (templateAction.getTypeRes()) {
            case 1:
                // The view gets a copy resized to the size scaleToFit derives from the screen
                // width, while backgroundBitmap keeps the full decode that effects are applied to.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), templateAction.getImageResId());
                int[] fitSize = DisplayUtils.scaleToFit(DisplayUtils.getScreenSize(getContext()).x, bitmap.getWidth(), bitmap.getHeight());
                ivBackground.setImageBitmap(DisplayUtils.resizeBitmap(bitmap, fitSize[0], fitSize[1], true));
                backgroundBitmap = bitmap;
                onViewClicked(ivAdd);
                break;
            case 2:
                // The plain color canvas is as wide as the screen and 1.5 times that tall, e.g. 1080 x
                // 1620. ARGB_4444 stores 2 bytes per pixel instead of 4. Color.parseColor throws
                // IllegalArgumentException on a malformed hex string.
                Bitmap colorBitmap = Bitmap.createBitmap(DisplayUtils.getScreenSize(getContext()).x, (int) (DisplayUtils.getScreenSize(getContext()).x * 1.5), Bitmap.Config.ARGB_4444);
                colorBitmap.eraseColor(Color.parseColor(templateAction.getColorHex()));
                ivBackground.setImageBitmap(colorBitmap);
                backgroundBitmap = colorBitmap;
                onViewClicked(ivAdd);
                break;
            case 3:
                RequestBuilder<Drawable> builder = Glide
                        .with(getActivity())
                        .load(templateAction.getImagePath());
                builder.apply(new RequestOptions());
                // Returning true from onResourceReady tells Glide the listener has handled the
                // image, so into() does not set the drawable itself and the resized bitmap set
                // here is what shows. Returning false on failure leaves the failure to the target.
                builder.listener(new BackgroundLoadListener() {
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loImageHeight = loImage.getHeight();
                        backgroundBitmap = Bitmap.createBitmap(((BitmapDrawable) drawable).getBitmap());
                        DisplayUtils.getScreenSize(getContext());
                        // The smaller of the container height and the bitmap height goes to
                        // scaleToFit, e.g. a 700 px container and a 3000 px tall photo give 700,
                        // while a 500 px tall image keeps 500.
                        int h = (loImageHeight < backgroundBitmap.getHeight()) ? loImageHeight : backgroundBitmap.getHeight();
                        int[] fitSize = DisplayUtils.scaleToFit(h, backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
                        if (backgroundBitmap != null) {
                            ivBackground.setImageBitmap(DisplayUtils.resizeBitmap(backgroundBitmap, fitSize[0], fitSize[1], true));
                        }
                        // tabBackground is null when this callback arrives before bindViews has
                        // created it; otherwise it needs the new bitmap, because it was built
                        // while backgroundBitmap was still null.
                        if (tabBackground != null) {
                            tabBackground.setBitmap(backgroundBitmap);
                            tabBackground.setupOptions();
                        }
                        // Posted so it runs after the view has handled the new bitmap;
                        // ImageSizeRunnable gets this listener and reaches the fragment through
                        // its fragment field.
                        ivBackground.post(new ImageSizeRunnable(this));
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                });
                builder.into(ivBackground);
                break;
        }
        // Posted to the view's queue, so it runs after the image set above is handled; for type 3
        // it can run before Glide delivers, and the listener posts ImageSizeRunnable for that
        // later moment.
        ivBackground.post(new MeasureBackgroundRunnable(this));
    }

    /**
     * Loads one native ad into the shared ConnectivityUtils.nativeAd slot that the exit dialog
     * shows. A new ad destroys and replaces the previous one, so only one is held. Closing an ad
     * starts another load, a failed load is only logged, and any exception while building the
     * request is printed and dropped. Offline nothing happens.
     */
    public void loadNativeAd() {
        if (ConnectivityUtils.isConnected(getActivity())) {
            try {
                Context context = getContext();
                AdLoader.Builder loaderBuilder = new AdLoader.Builder(context, "YOUR_NATIVE_AD_UNIT_ID");
                UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        UnifiedNativeAd previousAd = ConnectivityUtils.nativeAd;
                        if (previousAd != null) {
                            previousAd.destroy();
                        }
                        ConnectivityUtils.nativeAd = unifiedNativeAd;
                    }
                };
                loaderBuilder.forUnifiedNativeAd(loadedListener);
                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdClosed() {
                        loadNativeAd();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
                    }
                };
                loaderBuilder.withAdListener(adListener);
                AdLoader adLoader = loaderBuilder.build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * type is the number of the panel the tap came from and position the item's index in it.
     * Panels 1, 2, 3 and 18 open other panels or screens, while the rest change the selected
     * sticker or the background. A tap that needs a text sticker does nothing to the stickers when
     * the selection is another kind or empty.
     */
    @Override
    public void onItemClicked(View view, int position, TemplateGroupItem item, int type) {

        switch (type) {

            case 17:
                if (item instanceof FontTextItem) {
                    Sticker currentIcon = stickerView.getCurrentSticker();
                    if (currentIcon instanceof TextSticker) {
                        if (currentIcon != null) {
                            TextSticker textSticker = (TextSticker) currentIcon;
                            // Loads the typeface from the app assets by the item's font file name
                            // and sets it on both the fill and the outline paint, so outline and
                            // letters match; createFromAsset throws when the name is not an asset.
                            Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), ((FontTextItem) item).fontText.getName());
                            textSticker.textPaint.setTypeface(typeface);
                            textSticker.strokePaint.setTypeface(typeface);
                            textSticker.refresh();
                            stickerView.invalidate();
                        }
                    }
                }
                break;


            case 1:

                // Home grid: 0 opens the HomeTabs panel (18), 1 the text panel tabFrame (2), 2 the
                // sticker categories (3) and 3 the effects panel (4).
                switch (position) {

                    case 0:
                        switchTab(tabDefault, tabSticker18, 18);
                        break;

                    case 1:
                        switchTab(tabDefault, tabFrame, 2);
                        break;

                    case 2:
                        switchTab(tabDefault, tabSticker3, 3);
                        break;

                    case 3:
                        switchTab(tabDefault, tabBackground, 4);
                        break;
                }
                break;

            case 5:

                Sticker currentIcon = stickerView.getCurrentSticker();

                // In left-to-right text ALIGN_OPPOSITE is right and ALIGN_NORMAL left, so
                // positions 0, 1 and 2 read right, centre and left.
                switch (position) {
                    case 0:
                        if (currentIcon instanceof TextSticker) {
                            TextSticker textSticker = (TextSticker) currentIcon;
                            textSticker.textAlign = Layout.Alignment.ALIGN_OPPOSITE;
                            textSticker.refresh();
                            stickerView.invalidate();

                        }
                        break;
                    case 1:
                        if (currentIcon instanceof TextSticker) {
                            TextSticker textSticker = (TextSticker) currentIcon;
                            textSticker.textAlign = Layout.Alignment.ALIGN_CENTER;
                            textSticker.refresh();
                            stickerView.invalidate();
                        }
                        break;
                    case 2:
                        if (currentIcon instanceof TextSticker) {
                            TextSticker textSticker = (TextSticker) currentIcon;
                            textSticker.textAlign = Layout.Alignment.ALIGN_NORMAL;
                            textSticker.refresh();
                            stickerView.invalidate();
                        }
                        break;
                }
                break;

            case 3:

                // Sticker categories: positions 0 to 3 open panels 10 to 13.
                switch (position) {

                    case 0:
                        switchTab(tabSticker3, tabSticker10, 10);
                        break;

                    case 1:
                        switchTab(tabSticker3, tabSticker11, 11);
                        break;
                    case 2:
                        switchTab(tabSticker3, tabSticker12, 12);
                        break;
                    case 3:
                        switchTab(tabSticker3, tabSticker13, 13);
                        break;
                }
                break;

            case 2:
                Sticker currentSticker = stickerView.getCurrentSticker();
                // Text option positions: 0 font, 1 text color, 2 alignment, 3 shadow color, 4
                // outline color. The color tabs first select the current sticker's color so the
                // picker opens on it.
                switch (position) {

                    case 1:
                        if (currentSticker instanceof TextSticker) {
                            tabSticker7.selectColor(((TextSticker) currentSticker).textColor);
                        }
                        // The colour panel opens even when no text sticker is selected, and then
                        // keeps whatever colour it showed before.
                        switchTab(tabSticker2, tabSticker7, 7);
                        break;

                    case 3:
                        if (stickerView.getCurrentSticker() instanceof TextSticker) {
                            if (currentSticker instanceof TextSticker) {
                                tabSticker8.selectColor(((TextSticker) currentSticker).shadowColor);
                            }
                        }
                        switchTab(tabSticker2, tabSticker8, 8);
                        break;

                    case 4:
                        if (stickerView.getCurrentSticker() instanceof TextSticker) {
                            if (currentSticker instanceof TextSticker) {
                                tabSticker9.selectColor(((TextSticker) currentSticker).textOutlineColor);
                            }
                        }
                        switchTab(tabSticker2, tabSticker9, 9);
                        break;

                    case 0:
                        switchTab(tabSticker2, tabText, 17);
                        break;

                    case 2:
                        switchTab(tabSticker2, tabSticker5, 5);
                        break;
                }
                break;


            case 9:
                // outlineColorHex stays null when the item is neither color type, and it is passed on
                // that way.
                String outlineColorHex = null;
                if (item instanceof ColorTemplateItem) {
                    outlineColorHex = ((ColorTemplateItem) item).color;
                }
                if (item instanceof ColorDefaultItem) {
                    outlineColorHex = ((ColorDefaultItem) item).color;
                }
                DisplayUtils.setStickerColor(stickerView, 9, outlineColorHex);
                break;
            case 10:
                // Adds the category's sticker from its drawable resource, with drawableHeight set
                // to the category number, 10 here and 11 to 13 below. Unlike 11 to 13, this
                // category opens no colour panel.
                if (item instanceof SubStickerItem) {
                    Drawable drawable11 = getResources().getDrawable(((SubStickerItem) item).stickerData.getImageSticker());
                    DrawableSticker sticker0 = new DrawableSticker(drawable11);
                    sticker0.drawableHeight = 10;
                    stickerView.addSticker(sticker0);
                }
                break;

            case 11:
                // After adding the sticker, the shared colour panel tabSticker14 is reset to black
                // and set to type 14, so its taps arrive as 14 and its return leads to panel 11.
                // The panel opens even when the item is not a SubStickerItem.
                if (item instanceof SubStickerItem) {
                    Drawable drawable12 = getResources().getDrawable(((SubStickerItem) item).stickerData.getImageSticker());
                    DrawableSticker sticker0 = new DrawableSticker(drawable12);
                    sticker0.drawableHeight = 11;
                    stickerView.addSticker(sticker0);
                }
                tabSticker14.selectColor(Color.parseColor("#000000"));
                tabSticker14.setTabsType(14);

                switchTab(tabSticker11, tabSticker14, 14);
                break;


            case 12:
                // As for 11, with type 15, whose taps tint the sticker and whose return leads to
                // panel 12.
                if (item instanceof SubStickerItem) {
                    Drawable drawable13 = getResources().getDrawable(((SubStickerItem) item).stickerData.getImageSticker());
                    DrawableSticker sticker0 = new DrawableSticker(drawable13);
                    sticker0.drawableHeight = 12;
                    stickerView.addSticker(sticker0);
                }
                tabSticker14.setTabsType(15);
                tabSticker14.selectColor(Color.parseColor("#000000"));
                switchTab(tabSticker12, tabSticker14, 15);
                break;

            case 13:
                // As for 11, with type 16, returning to panel 13.
                if (item instanceof SubStickerItem) {
                    Drawable drawable14 = getResources().getDrawable(((SubStickerItem) item).stickerData.getImageSticker());
                    DrawableSticker sticker0 = new DrawableSticker(drawable14);
                    sticker0.drawableHeight = 13;
                    stickerView.addSticker(sticker0);
                }
                tabSticker14.setTabsType(16);
                tabSticker14.selectColor(Color.parseColor("#000000"));
                switchTab(tabSticker13, tabSticker14, 16);
                break;

            case 7:
                // setStickerColor also gets the panel number, 7 here, 8 for shadow and 9 for
                // outline, the same colours those panels are preset from when opened.
                String colorHex = null;
                if (item instanceof ColorTemplateItem) {
                    colorHex = ((ColorTemplateItem) item).color;
                }
                if (item instanceof ColorDefaultItem) {
                    colorHex = ((ColorDefaultItem) item).color;
                }
                DisplayUtils.setStickerColor(stickerView, 7, colorHex);
                break;

            case 8:
                String shadowColorHex = null;
                if (item instanceof ColorTemplateItem) {
                    shadowColorHex = ((ColorTemplateItem) item).color;
                }
                if (item instanceof ColorDefaultItem) {
                    shadowColorHex = ((ColorDefaultItem) item).color;
                }
                DisplayUtils.setStickerColor(stickerView, 8, shadowColorHex);
                break;

            case 14:
            case 15:
            case 16:
                // Tints the selected picture sticker. mutate() gives this drawable its own state,
                // so the filter does not reach other drawables loaded from the same resource.
                // SRC_ATOP paints the colour only over the drawable's opaque pixels. The colour
                // int is also stored in drawableWidth, and ColorDefaultItem taps change nothing
                // here.
                Sticker stickerToTint = stickerView.getCurrentSticker();
                if (stickerToTint instanceof DrawableSticker) {
                    if (item instanceof ColorTemplateItem) {
                        DrawableSticker drawableSticker = (DrawableSticker) stickerToTint;
                        int color = Color.parseColor(((ColorTemplateItem) item).color);
                        drawableSticker.drawableWidth = color;
                        drawableSticker.drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                        stickerView.updateSticker(stickerToTint);
                    }
                }
                break;

            case 18:

                    // Position 0 opens the template picker on top, with TemplateSelectListener as
                    // its callback into this fragment. Position 1 asks for storage and camera
                    // permissions before PermissionRequestTask runs, and any exception there is
                    // only printed.
                    switch (position) {
                        case 0:
                            Bundle bundle = new Bundle();
                            CreateFromTemplateFragment createFromTemplateFragment = new CreateFromTemplateFragment();
                            createFromTemplateFragment.setArguments(bundle);
                            createFromTemplateFragment.fromDrawPhoto = true;
                            createFromTemplateFragment.drawTarget = new TemplateSelectListener(this);
                            ((BaseActivity) getActivity()).showFragment(createFromTemplateFragment);
                            break;
                        case 1:
                            try {
                                ((BaseActivity) getActivity()).runWithPermissions(new PermissionRequestTask(this),
                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.CAMERA});
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                break;

            case 4:
                if (item instanceof EffectItem) {
                    // A new pipeline is built for each effect. A null asset path means no effect,
                    // and the background is reloaded instead. After an IOException, which is only
                    // logged, the shown image stays as it was.
                    effectHelper =  new BitmapFilterPipeline(getContext());
                    // stickerView takes the canvas size last stored in canvasWidth and
                    // canvasHeight.
                    stickerView.setLayoutParams(new LinearLayout.LayoutParams(canvasWidth, canvasHeight));
                    if (((EffectItem) item).assetPath != null) {
                        try {
                            // The filtered output goes only to ivBackground and backgroundBitmap
                            // is not reassigned here, so each new effect starts again from the
                            // same source instead of stacking on the last.
                            effectHelper.loadCurves(backgroundBitmap, getResources().getAssets().open(((EffectItem) item).assetPath));
                            ivBackground.setImageBitmap(effectHelper.render());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        loadBackground();
                    }
                }
                break;
            case 19:
                // With no text sticker selected nothing changes, but the view is still redrawn.
                Sticker stickerToFill = stickerView.getCurrentSticker();
                if (stickerToFill != null) {
                    if (stickerToFill instanceof TextSticker) {
                        // The row's colour fills the background drawable's shape; the transparent
                        // default first in the row takes the background away.
                        ((TextSticker) stickerToFill).backgroundColor = Color.parseColor(((ColorDefaultItem) item).color);
                    }
                }
                stickerView.invalidate();
                break;
        }
    }

    /**
     * Registers each asset view with the UnifiedNativeAdView, fills the assets the ad provides and
     * hides the others. A missing icon is GONE and frees its space, while other missing assets are
     * INVISIBLE and keep theirs. adView must hold every ad_ id looked up here, or the visibility
     * calls fail on a null view. The headline is always set.
     */
    public void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called after the views are filled, so the SDK ties the ad to views that already show its
        // assets.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Does nothing when both views are the same panel. Otherwise tabAfter is recorded as current
     * at once, and tabCurrent slides down by its own height, e.g. from 0 to 240 px for a 240 px
     * tall panel, over 300 ms with acceleration. The end listener pairs ShowViewAnimationTask for
     * tabAfter with the outgoing view, so tabAfter appears only once the slide ends; a second
     * switch within those 300 ms already sees the new currentTab.
     */
    public void switchTab(View tabCurrent, View tabAfter, int type) {
        if (tabCurrent == tabAfter) {
            return;
        }
        currentTabId = type;
        currentTab = tabAfter;
        ShowViewAnimationTask task = new ShowViewAnimationTask(this, tabAfter);
        AnimatorBuilder animatorBuilder = AnimatorConfig.animate(tabCurrent);
        animatorBuilder.property("translationY", 0f, tabCurrent.getHeight());
        AccelerateInterpolator interpolator = new AccelerateInterpolator();
        AnimatorConfig config = animatorBuilder.options;
        config.interpolator = interpolator;
        config.duration = 300L;
        CallableViewPair pair = new CallableViewPair(task, tabCurrent);
        config.endListener = pair;
        animatorBuilder.start();
    }

    @Override
    public void accept(TemplateSelectedAction templateSelectedAction) {
        templateSelectedAction.isUpdate();
    }

    /**
     * Handles three requests: 123 brings new text for the selected text sticker, 1111 a picked
     * image to crop, and UCrop.REQUEST_CROP the cropped file that becomes the background. A crop
     * error has its own result code, which is why it is checked outside the RESULT_OK branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 123) {
                // Both casts need the selection to still be a TextSticker; a null extra leaves the
                // text unchanged.
                String stringExtra = data.getStringExtra("value quote");
                if (stringExtra != null) {
                    ((TextSticker) stickerView.getCurrentSticker()).text = stringExtra;
                    ((TextSticker) stickerView.getCurrentSticker()).refresh();
                    stickerView.invalidate();
                }
            } else if (requestCode == 1111) {
                // A result with no Uri only shows a toast, and no crop starts.
                final Uri imageUri = data.getData();
                if (imageUri == null) {
                    Toast.makeText(getContext(), R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                } else {
                    // The timestamp in the name gives each crop its own cache file, so one crop
                    // does not overwrite another. Output is capped at 1024 x 1024.
                    // Started from this fragment, so the crop result (69) comes back here.
                    startActivityForResult(UCrop.of(imageUri, Uri.fromFile(new File(Objects.requireNonNull(getActivity()).getCacheDir(), getString(R.string.app_name) + "CropImageName_" + System.currentTimeMillis() + ".png")))
                            .withMaxResultSize(1024, 1024)
                            .getIntent(getActivity()), UCrop.REQUEST_CROP);
                }

            } else if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(data);
                // Storing the crop as a type 3 path means a later loadBackground, such as picking
                // the no-effect item, reloads the cropped image.
                templateAction.setImagePath(resultUri.toString());
                templateAction.setTypeRes(3);
                RequestBuilder<Drawable> builder = Glide
                        .with(getActivity())
                        .load(templateAction.getImagePath());
                builder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap bitmap = Bitmap.createBitmap(((BitmapDrawable) drawable).getBitmap());
                        int w = DisplayUtils.getScreenSize(getContext()).x;
                        // Scales to the screen width and keeps the aspect ratio, multiplying
                        // before dividing so the int math does not truncate early: a 1024 x 768
                        // crop on a 1080 px screen gives 768 * 1080 / 1024 = 810. Here
                        // backgroundBitmap is the scaled bitmap, so effects then work at screen
                        // size.
                        int h = bitmap.getHeight() * w / bitmap.getWidth();
                        // The false filter flag scales with nearest-neighbour sampling.
                        backgroundBitmap = Bitmap.createScaledBitmap(bitmap, w, h, false);
                        if (tabBackground != null) {
                            tabBackground.setBitmap(backgroundBitmap);
                            tabBackground.setupOptions();
                        }
                        ivBackground.setImageBitmap(backgroundBitmap);
                        // As in loadBackground, returning true keeps Glide from setting its own
                        // drawable over this bitmap.
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                });
                builder.into(ivBackground);
            }
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(getContext(), R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Binds the views, then sets up key handling, sticker callbacks and ads.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // A view gets key events only while focused, and in touch mode it has to be focusable in
        // touch mode to take focus, which BackKeyListener needs for the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new BackKeyListener(this));
        effectHelper = new BitmapFilterPipeline(getActivity());
        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        stickerView.onStickerOperationListener = new StickerAnimationListener(this);
        // PhotoView takes the taps for its zoom, so a tap on the background reaches
        // onViewClicked through its view tap listener.
        ivBackground.setOnViewTapListener((tappedView, x, y) -> tappedView.performClick());

        loAds = view.findViewById(R.id.linearAds);

        if (ConnectivityUtils.isConnected(getContext())) {

            loAds.setVisibility(View.VISIBLE);

            // Any exception from ad setup is printed and dropped, so the view is still returned.
            try {
                loadAds();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            loAds.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * ButterKnife's unbind sets the bound view fields to null, so later callbacks must not use
     * them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Handles the background, add, done and home buttons; loadBackground also calls it with ivAdd
     * to place the first text sticker.
     */
    @OnClick({R.id.iv_background, R.id.iv_add, R.id.tv_done, R.id.tv_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_background:
                // Gives each text sticker back the drawable stored in drawableResId before the
                // selection is cleared.
                for (Sticker sticker : stickerView.getListStick()) {
                    if (sticker instanceof TextSticker) {
                        sticker.setDrawable(getActivity().getDrawable(sticker.drawableResId));
                    }
                }
                // Clears the selection, then brings back tabDefault from whichever panel is
                // showing.
                stickerView.setHandlingSticker(null);
                stickerView.invalidate();
                switchTab(currentTab, tabDefault, 1);
                break;
            case R.id.iv_add:
                // Each new text sticker comes with the centre icon as the view's only control
                // icon, replacing the defaults from configDefaultIcons; its
                // DrawPhotoStickerListener reaches back through StickerListener.
                TextSticker textSticker = new TextSticker(getActivity());
                textSticker.text = getString(R.string.double_click_edit);
                textSticker.refresh();
                ListenedDrawableSticker centerIcon = new ListenedDrawableSticker(getActivity().getDrawable(R.mipmap.ic_center), 2);
                centerIcon.listener = new DrawPhotoStickerListener(new StickerListener(this));
                stickerView.setIcons(Arrays.asList(centerIcon));

                stickerView.locked = false;
                stickerView.invalidate();
                stickerView.constrained = true;
                stickerView.postInvalidate();
                stickerView.addSticker(textSticker);
                break;
            case R.id.tv_done:
                // The selection is cleared before the size dialog, so no sticker is selected when
                // the dialog's size callback stores saveSize and calls saveImage.
                for (Sticker sticker : stickerView.getListStick()) {
                    if (sticker instanceof TextSticker) {
                        sticker.setDrawable(getActivity().getDrawable(sticker.drawableResId));
                    }
                }
                stickerView.setHandlingSticker(null);
                stickerView.invalidate();
                DialogSave.ResolutionListener listener = size -> {
                    saveSize = size;
                    saveImage(this);
                };
                DialogSave dialogSave = new DialogSave(getActivity());
                dialogSave.context = getActivity();
                dialogSave.listener = listener;
                dialogSave.show();

                break;
            case R.id.tv_home:
                // Exit dialog. While connected, each opening raises BaseActivity.sequence and
                // shows the cached native ad if one exists. On the third count the counter resets
                // and a new ad is requested, which serves later openings rather than this one.
                // With no ad loaded the banner area keeps its layout content.
                final Dialog btnDialog = new Dialog(getActivity(), R.style.UploadDialog);
                btnDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                btnDialog.setContentView(R.layout.custom_back_dialog_layout);
                btnDialog.setCancelable(true);
                btnDialog.show();

                LinearLayout linearLayout = btnDialog.findViewById(R.id.linearAdsBanner);

                if (ConnectivityUtils.isConnected(getActivity())) {
                    BaseActivity.sequence++;
                    if (ConnectivityUtils.nativeAd != null) {
                        try {
                            // Inflated with a null parent and added to linearLayout only after
                            // earlier views are removed; any failure is printed and the dialog
                            // stays without an ad.
                            UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.admob_unified, null);
                            populateNativeAd(ConnectivityUtils.nativeAd, adView);
                            linearLayout.removeAllViews();
                            linearLayout.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (BaseActivity.sequence == 3) {
                        BaseActivity.sequence = 0;
                        if (ConnectivityUtils.isConnected(getActivity())) {
                            loadNativeAd();
                        }
                    }

                }

                // btnYes goes to SaveClickListener, btnCancel to DismissDialogListener and
                // btnNoExit to CloseDialogListener; each listener gets both this fragment and the
                // dialog.
                TextView saveTextView = btnDialog.findViewById(R.id.btnYes);
                saveTextView.setOnClickListener(new SaveClickListener(this, btnDialog));

                TextView cancelTextView = btnDialog.findViewById(R.id.btnCancel);
                cancelTextView.setOnClickListener(new DismissDialogListener(this, btnDialog));

                TextView homeTextView = btnDialog.findViewById(R.id.btnNoExit);
                homeTextView.setOnClickListener(new CloseDialogListener(this, btnDialog));

                break;
        }
    }

    /**
     * Owner of the centre icon's DrawPhotoStickerListener, which reads the fragment's sticker
     * view, scale and centre through it.
     */
    public static class StickerListener implements StickerOwner {
        public final DrawPhotoFragment fragment;

        public StickerListener(DrawPhotoFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * The Glide listener of loadBackground case 3; ImageSizeRunnable reaches the fragment through
     * it.
     */
    public abstract class BackgroundLoadListener implements RequestListener<Drawable> {
        /**
         * Taken from the enclosing instance when the anonymous listener is built, so
         * ImageSizeRunnable, which only gets the listener, still reaches the fragment.
         */
        public final DrawPhotoFragment fragment = DrawPhotoFragment.this;
    }
}
