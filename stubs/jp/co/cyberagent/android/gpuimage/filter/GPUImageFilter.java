// Stand-in for GPUImage 2.1.0's GPUImageFilter (an OpenGL shader program): the plain filter, which
// leaves each pixel as it is.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
    /** The stand-in's CPU pass in place of the shader: rewrites ARGB pixels in place. */
    public void filterPixels(int[] pixels) {
    }
}
