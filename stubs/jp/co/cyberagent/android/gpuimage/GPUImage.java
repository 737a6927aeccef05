// Stand-in for GPUImage 2.1.0's GPUImage (an OpenGL ES 2 renderer with a native library, neither of
// which runs here): the same public API, rendering the filter on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private GPUImageFilter filter = new GPUImageFilter();
    private Bitmap currentBitmap;

    /**
     * Ignores the context and makes no OpenGL ES 2.0 check, whereas GPUImage throws on devices
     * without it.
     */
    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        currentBitmap = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** A new bitmap of the image's size with the filter applied to every pixel; the image stays as it is. */
    public Bitmap getBitmapWithFilterApplied() {
        int width = currentBitmap.getWidth();
        int height = currentBitmap.getHeight();
        int[] pixels = new int[width * height];
        currentBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        filter.filterPixels(pixels);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
