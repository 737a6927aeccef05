package app.gpu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.opengl.GLSurfaceView;
import android.util.Log;

import g.a.a.a.a.c_2;
import g.a.a.a.a.d_2;
import g.a.a.a.a.e_2;
import g.a.a.a.a.f_2;
import g.a.a.a.a.g.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

public class BitmapFilterPipeline {

    public b_2 curves;
    public g.a.a.a.a.g.a_2 filter;
    public g.a.a.a.a.a_2 gpuImage;

    public BitmapFilterPipeline(Context context) {
        gpuImage = new g.a.a.a.a.a_2(context);
    }


    public void loadCurves(Bitmap bitmap, InputStream acvInputStream) {
        // load curves from acv file
        b_2 curveFilter = new b_2();
        curves = curveFilter;
        try {
            // the first value is skipped, then each curve is a count followed by its points
            curveFilter.f(acvInputStream);
            // A negative count throws IllegalArgumentException from the ArrayList constructor,
            // which the IOException handler does not catch.
            short curveCount = curveFilter.f(acvInputStream);
            ArrayList<PointF[]> curveList = new ArrayList<>(curveCount);
            for (int i = 0; i < curveCount; i++) {
                short pointCount = curveFilter.f(acvInputStream);
                PointF[] points = new PointF[pointCount];
                for (int j = 0; j < pointCount; j++) {
                    // Each point is stored y first, then x; swapping these two reads would
                    // transpose the curve.
                    short y = curveFilter.f(acvInputStream);
                    short x = curveFilter.f(acvInputStream);
                    // Example: a stored 255 gives about 1.0, and a stored 128 about 0.502.
                    points[j] = new PointF(x * 0.003921569F, y * 0.003921569F);
                }
                curveList.add(points);
            }
            acvInputStream.close();
            // Only the first four curves are used. Fewer than four throws
            // IndexOutOfBoundsException, which is not caught here.
            curveFilter.k = curveList.get(0);
            curveFilter.l = curveList.get(1);
            curveFilter.m = curveList.get(2);
            curveFilter.n = curveList.get(3);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This also runs after an IOException, with whatever curves were assigned before it.
        this.filter = curves;
        gpuImage.c = bitmap;
        gpuImage.a.e(bitmap, false);
        g.a.a.a.a.g.a_2 currentFilter = this.filter;
        if (currentFilter != null) {
            // the filter is applied to the image set above
            gpuImage.b = currentFilter;
            e_2 screenRenderer = gpuImage.a;
            screenRenderer.d(new c_2(screenRenderer, currentFilter));
        }
    }

    /**
     * Draws the current image through the filter at the source bitmap's size. Returns null when
     * the calling thread's name differs from pixelBuffer.l.
     */
    public Bitmap render() {
        // gpuImage.c must be set, as loadCurves does; a null bitmap throws at getWidth below.
        Bitmap sourceBitmap = gpuImage.c;
        // offscreen renderer with the same filter and flip settings as the screen renderer
        e_2 renderer = new e_2(gpuImage.b);
        g.a.a.a.a.h.a_2 rotation = g.a.a.a.a.h.a_2.NORMAL;
        e_2 screenRenderer = gpuImage.a;
        renderer.n = screenRenderer.n;
        renderer.o = screenRenderer.o;
        renderer.m = rotation;
        renderer.b();
        renderer.p = g.a.a.a.a.a_2.a_3.CENTER_CROP;
        f_2 pixelBuffer = new f_2(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        pixelBuffer.a = renderer;
        // Surface setup runs only on the thread named pixelBuffer.l; on any other thread only an
        // error is logged.
        if (!Thread.currentThread().getName().equals(pixelBuffer.l)) {
            Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
        } else {
            pixelBuffer.a.onSurfaceCreated(pixelBuffer.k, pixelBuffer.h);
            pixelBuffer.a.onSurfaceChanged(pixelBuffer.k, pixelBuffer.b, pixelBuffer.c);
        }
        renderer.e(sourceBitmap, false);

        GLSurfaceView.Renderer bufferRenderer = pixelBuffer.a;
        Bitmap bitmap = null;
        if (bufferRenderer == null) {
            Log.e("PixelBuffer", "getBitmap: Renderer was not set.");
        } else if (!Thread.currentThread().getName().equals(pixelBuffer.l)) {
            Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
        } else {
            pixelBuffer.a.onDrawFrame(pixelBuffer.k);
            pixelBuffer.a.onDrawFrame(pixelBuffer.k);
            pixelBuffer.d = Bitmap.createBitmap(pixelBuffer.b, pixelBuffer.c, Bitmap.Config.ARGB_8888);
            GPUImageNativeLibrary.adjustBitmap(pixelBuffer.d);
            bitmap = pixelBuffer.d;
        }

        // This teardown runs whether or not a bitmap was read.
        gpuImage.b.a();
        renderer.d(new d_2(renderer));
        pixelBuffer.a.onDrawFrame(pixelBuffer.k);
        pixelBuffer.a.onDrawFrame(pixelBuffer.k);

        // release the offscreen EGL context
        EGL10 egl = pixelBuffer.e;
        EGLDisplay display = pixelBuffer.f;
        EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
        // The context is unbound first, so the surface and context are no longer current when
        // destroyed. eglTerminate comes last because it releases the display they belong to.
        egl.eglMakeCurrent(display, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
        pixelBuffer.e.eglDestroySurface(pixelBuffer.f, pixelBuffer.j);
        pixelBuffer.e.eglDestroyContext(pixelBuffer.f, pixelBuffer.i);
        // After termination this pixelBuffer cannot draw again, which is why each render call
        // builds a new one.
        pixelBuffer.e.eglTerminate(pixelBuffer.f);

        // give the screen renderer its filter and image back
        e_2 restoredRenderer = this.gpuImage.a;
        restoredRenderer.d(new c_2(restoredRenderer, this.gpuImage.b));
        Bitmap bitmap2 = this.gpuImage.c;
        // The image is pushed back only when one was set.
        if (bitmap2 != null) {
            this.gpuImage.a.e(bitmap2, false);
        }
        return bitmap;
    }
}
