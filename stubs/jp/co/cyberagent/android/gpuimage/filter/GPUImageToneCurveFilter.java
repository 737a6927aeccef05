// Stand-in for GPUImage 2.1.0's GPUImageToneCurveFilter (an OpenGL shader with a curve texture): each
// channel goes through its own curve, then through the RGB composite curve; alpha stays.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.PointF;

import java.util.Arrays;

public class GPUImageToneCurveFilter extends GPUImageFilter {
    private static final PointF[] DEFAULT_POINTS = {new PointF(0f, 0f), new PointF(0.5f, 0.5f), new PointF(1f, 1f)};

    private int[] rgbCompositeCurve = curve(DEFAULT_POINTS);
    private int[] redCurve = rgbCompositeCurve;
    private int[] greenCurve = rgbCompositeCurve;
    private int[] blueCurve = rgbCompositeCurve;

    public void setRgbCompositeControlPoints(PointF[] points) {
        rgbCompositeCurve = curve(points);
    }

    public void setRedControlPoints(PointF[] points) {
        redCurve = curve(points);
    }

    public void setGreenControlPoints(PointF[] points) {
        greenCurve = curve(points);
    }

    public void setBlueControlPoints(PointF[] points) {
        blueCurve = curve(points);
    }

    @Override
    public void filterPixels(int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            int red = rgbCompositeCurve[redCurve[(color >> 16) & 0xFF]];
            int green = rgbCompositeCurve[greenCurve[(color >> 8) & 0xFF]];
            int blue = rgbCompositeCurve[blueCurve[color & 0xFF]];
            pixels[i] = (color & 0xFF000000) | (red << 16) | (green << 8) | blue;
        }
    }

    /**
     * A 256-entry table through the control points (x and y from 0 to 1), straight between points
     * and level before the first and after the last.
     */
    private static int[] curve(PointF[] points) {
        PointF[] sorted = points.clone();
        Arrays.sort(sorted, (a, b) -> Float.compare(a.x, b.x));
        PointF first = sorted[0];
        PointF last = sorted[sorted.length - 1];
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            float x = i / 255f;
            float y;
            if (x <= first.x) {
                y = first.y;
            } else if (x >= last.x) {
                y = last.y;
            } else {
                int k = 1;
                while (sorted[k].x < x) {
                    k++;
                }
                PointF from = sorted[k - 1];
                PointF to = sorted[k];
                // Joins neighbouring points with straight lines, whereas GPUImage fits a spline
                // through them, so with three or more points not on one line the tables differ
                // between the points.
                y = from.y + (to.y - from.y) * (x - from.x) / (to.x - from.x);
            }
            table[i] = Math.round(Math.max(0f, Math.min(1f, y)) * 255f);
        }
        return table;
    }
}
