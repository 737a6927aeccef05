/*
 * Runnable that records the background image view's current width and height as the draw
 * fragment's canvas size.
 */
package app.screen.draw;

import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;

public final class MeasureBackgroundRunnable implements Runnable {
    public final DrawPhotoFragment fragment;

    public MeasureBackgroundRunnable(DrawPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // getWidth and getHeight read 0 until the view has been laid out, so real sizes come only
        // from a run after layout.
        fragment.canvasWidth = fragment.ivBackground.getWidth();
        fragment.canvasHeight = fragment.ivBackground.getHeight();
    }
}
