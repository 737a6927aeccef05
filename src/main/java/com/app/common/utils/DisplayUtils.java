/*
 * Static helpers used across screens: dp-to-pixel conversion, screen and status-bar sizes,
 * window-flag toggling, fitted bitmap sizing and scaling, recolouring the selected text sticker,
 * reading an asset as UTF-8 text, and saving the quotes JSON. The only shared state is
 * preferences, which must be assigned before saveData runs.
 */
package com.app.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.WindowManager;

import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.StickerView;
import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.TextSticker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Screen sizes, bitmap sizing, asset reading and the app's saved preferences.
 */
public class DisplayUtils {
    /**
     * Set by the application at start-up.
     */
    public static SharedPreferences preferences;

    public static int dpToPx(float dp, Resources resources) {
        // applyDimension multiplies by the display density, so 16 dp at density 2.0 is 32.0. The
        // cast drops any fraction instead of rounding.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static Point getScreenSize(Context context) {
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        return size;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own status_bar_height dimension by name. An id of 0 means it was
        // not found, and the method then reports 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static void setWindowFlag(Activity activity, int bits, boolean on) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        if (on) {
            // OR sets only the given bits and leaves the other window flags as they were.
            params.flags |= bits;
        } else {
            // AND with the complement clears just those bits.
            params.flags &= ~bits;
        }
        // setAttributes makes the window apply the changed flags.
        activity.getWindow().setAttributes(params);
    }

    /**
     * The size that fits the longer side of width x height to size and keeps the aspect ratio,
     * e.g. 720 for 1000 x 500 gives {720, 360}.
     */
    public static int[] scaleToFit(int size, int width, int height) {
        if (width >= height) {
            // Uses integer division: 500 * 720 / 1000 = 360. Math.max keeps the short side at
            // least 1 pixel; for example, 10000 x 5 at 720 gives 0 before the clamp. Square images
            // take this branch and give {size, size}.
            return new int[]{size, Math.max(1, height * size / width)};
        }
        // Portrait case: 500 x 1000 at 720 gives {360, 720}.
        return new int[]{Math.max(1, width * size / height), size};
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height, boolean filter) {
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }

    /**
     * Sets a colour of the current sticker when it is a TextSticker: type 7 the text, 8 the
     * shadow, 9 the outline (neon). A transparent hex such as the "#00FFFFFF" default clears it.
     * A null hex changes nothing.
     */
    public static void setStickerColor(StickerView stickerView, int type, String hex) {
        if (!(stickerView.getCurrentSticker() instanceof TextSticker) || hex == null) {
            return;
        }
        TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
        // parseColor accepts "#RRGGBB" and "#AARRGGBB" and throws IllegalArgumentException on any
        // other text. A malformed hex therefore fails here, before the sticker is changed.
        int color = Color.parseColor(hex);
        // Any other type leaves every colour as it was, but the sticker is still refreshed and the
        // view redrawn below.
        switch (type) {
            case 7:
                textSticker.textColor = color;
                break;
            case 8:
                textSticker.shadowColor = color;
                break;
            case 9:
                textSticker.textOutlineColor = color;
                break;
        }
        textSticker.refresh();
        stickerView.invalidate();
    }

    /**
     * The text of assets/folder/fileName, or null when it cannot be read.
     */
    public static String readAsset(Context context, String folder, String fileName) {
        // try-with-resources closes the asset stream on success and on failure.
        try (InputStream in = context.getAssets().open(folder + "/" + fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, and the loop stops on any value that is
            // not above 0.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decoded as UTF-8 whatever the device's default charset is.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores the user's own quotes, a ListQuote as JSON, under "list my quote".
     */
    public static void saveData(String json) {
        // apply writes in the background and returns no result, replacing any earlier value under
        // this key. preferences must already be set, or this line throws NullPointerException.
        preferences.edit().putString("list my quote", json).apply();
    }
}
