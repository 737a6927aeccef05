package app.gpu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;

public class BitmapFilterPipeline {

    public GPUImageToneCurveFilter curves;
    public GPUImageFilter filter;
    public GPUImage gpuImage;

    public BitmapFilterPipeline(Context context) {
        gpuImage = new GPUImage(context);
    }


    public void loadCurves(Bitmap bitmap, InputStream acvInputStream) {
        // load curves from acv file
        GPUImageToneCurveFilter curveFilter = new GPUImageToneCurveFilter();
        curves = curveFilter;
        // The stream is closed however the read ends.
        try (acvInputStream) {
            // the first value is skipped, then each curve is a count followed by its points
            readShort(acvInputStream);
            // A negative count throws IllegalArgumentException from the ArrayList constructor,
            // which the IOException handler does not catch.
            short curveCount = readShort(acvInputStream);
            ArrayList<PointF[]> curveList = new ArrayList<>(curveCount);
            for (int i = 0; i < curveCount; i++) {
                short pointCount = readShort(acvInputStream);
                PointF[] points = new PointF[pointCount];
                for (int j = 0; j < pointCount; j++) {
                    // Each point is stored y first, then x; swapping these two reads would
                    // transpose the curve.
                    short y = readShort(acvInputStream);
                    short x = readShort(acvInputStream);
                    // Example: a stored 255 gives about 1.0, and a stored 128 about 0.502.
                    points[j] = new PointF(x * 0.003921569F, y * 0.003921569F);
                }
                curveList.add(points);
            }
            // Only the first four curves are used. Fewer than four throws
            // IndexOutOfBoundsException, which is not caught here.
            curveFilter.setRgbCompositeControlPoints(curveList.get(0));
            curveFilter.setRedControlPoints(curveList.get(1));
            curveFilter.setGreenControlPoints(curveList.get(2));
            curveFilter.setBlueControlPoints(curveList.get(3));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This also runs after an IOException, with whatever curves were assigned before it.
        this.filter = curves;
        gpuImage.setImage(bitmap);
        if (filter != null) {
            // the filter is applied to the image set above
            gpuImage.setFilter(filter);
        }
    }

    /** One big-endian 16-bit value, as the .acv format stores every number. */
    public static short readShort(InputStream input) throws IOException {
        return (short) (input.read() << 8 | input.read());
    }

    /**
     * Draws the current image through the filter at the source bitmap's size.
     */
    public Bitmap render() {
        // gpuImage's image must be set, as loadCurves does; a null bitmap throws when its size is
        // read.
        return gpuImage.getBitmapWithFilterApplied();
    }
}
