/*
 * Static data for the template picker: thirty hex colour strings, five arrays of drawable ids, and
 * a media-store query that lists image paths. The arrays are public statics shared by every
 * reader, so changing their contents changes every screen that indexes into them. loadImagePaths
 * builds a new list on each call.
 */
package app.ui.template;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.telvofen.editorphoto.swarkitaba.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The template picker's data: the colour swatches, the five groups of background images, and the
 * paths of the images on the device.
 */
public class ColorPalette {
    /**
     * Thirty entries, each a six-digit "#RRGGBB" string with no alpha part, so every swatch is
     * fully opaque.
     */
    public static String[] colors = new String[]{
            "#FFFFFF", "#000000", "#9E9E9E", "#607D8B", "#795548", "#F44336",
            "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4",
            "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B",
            "#FFC107", "#FF9800", "#FF5722", "#FFCDD2", "#F8BBD0", "#E1BEE7",
            "#C5CAE9", "#B3E5FC", "#B2DFDB", "#DCEDC8", "#FFF9C4", "#FFE0B2"
    };

    /**
     * 17 background drawables, b1 to b17. imageResIds4 lists preview_b1 to preview_b17 in the same
     * order, so index i of one array lines up with index i of the other.
     */
    public static int[] imageResIds1 = new int[]{
            R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4, R.drawable.b5,
            R.drawable.b6, R.drawable.b7, R.drawable.b8, R.drawable.b9, R.drawable.b10,
            R.drawable.b11, R.drawable.b12, R.drawable.b13, R.drawable.b14, R.drawable.b15,
            R.drawable.b16, R.drawable.b17
    };

    /**
     * 21 drawable ids from the l series.
     */
    public static int[] imageResIds2 = new int[]{
            R.drawable.l1, R.drawable.l2, R.drawable.l3, R.drawable.l4, R.drawable.l5,
            R.drawable.l6, R.drawable.l7, R.drawable.l8, R.drawable.l9, R.drawable.l10,
            R.drawable.l11, R.drawable.l12, R.drawable.l13, R.drawable.l14, R.drawable.l16,
            R.drawable.l17, R.drawable.l18, R.drawable.l19, R.drawable.l20, R.drawable.l21,
            R.drawable.l22
    };

    /**
     * 10 drawables, t1 to t10. imageResIds5 lines up with them index by index, as preview_t1 to
     * preview_t10.
     */
    public static int[] imageResIds3 = new int[]{
            R.drawable.t1, R.drawable.t2, R.drawable.t3, R.drawable.t4, R.drawable.t5,
            R.drawable.t6, R.drawable.t7, R.drawable.t8, R.drawable.t9, R.drawable.t10
    };

    public static int[] imageResIds4 = new int[]{
            R.drawable.preview_b1, R.drawable.preview_b2, R.drawable.preview_b3,
            R.drawable.preview_b4, R.drawable.preview_b5, R.drawable.preview_b6,
            R.drawable.preview_b7, R.drawable.preview_b8, R.drawable.preview_b9,
            R.drawable.preview_b10, R.drawable.preview_b11, R.drawable.preview_b12,
            R.drawable.preview_b13, R.drawable.preview_b14, R.drawable.preview_b15,
            R.drawable.preview_b16, R.drawable.preview_b17
    };

    public static int[] imageResIds5 = new int[]{
            R.drawable.preview_t1, R.drawable.preview_t2, R.drawable.preview_t3,
            R.drawable.preview_t4, R.drawable.preview_t5, R.drawable.preview_t6,
            R.drawable.preview_t7, R.drawable.preview_t8, R.drawable.preview_t9,
            R.drawable.preview_t10
    };

    /**
     * Start-up call, made once the storage permission is granted. The library tab reads the paths
     * itself each time it loads, so nothing is read ahead here.
     */
    public static void load(Context context) {
    }

    /**
     * Paths of the images in the device's media store, newest first. Runs a content query, so it
     * belongs off the main thread.
     */
    public static List<String> loadImagePaths(Context context) {
        List<String> paths = new ArrayList<>();
        // Only the DATA column is requested, so the cursor has a single column and getString(0)
        // reads the file path. Sorting by DATE_ADDED DESC puts the newest image first.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // query can return null, and the method then returns an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with no path are skipped, so the list never holds null.
                if (path != null) {
                    paths.add(path);
                }
            }
            // Closing the cursor releases it once every row has been read.
            cursor.close();
        }
        return paths;
    }
}
