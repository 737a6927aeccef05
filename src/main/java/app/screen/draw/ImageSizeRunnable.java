/*
 * Runnable that copies the background image view's measured width and height into the draw
 * fragment's canvas size, then runs the fragment's click handling for its add view, so that step
 * runs with the size already set.
 */
package app.screen.draw;

import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;

public final class ImageSizeRunnable implements Runnable {
    public final DrawPhotoFragment.BackgroundLoadListener owner;

    public ImageSizeRunnable(DrawPhotoFragment.BackgroundLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The fragment is reached through the owning BackgroundLoadListener's fragment field.
        DrawPhotoFragment fragment = owner.fragment;
        fragment.canvasWidth = fragment.ivBackground.getWidth();
        fragment.canvasHeight = fragment.ivBackground.getHeight();
        fragment.onViewClicked(fragment.ivAdd);
    }
}
