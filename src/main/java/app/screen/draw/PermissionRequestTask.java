/*
 * A Callable that asks the system for any image through ACTION_GET_CONTENT. It starts that request
 * from the fragment with request code 1111, so the answer comes back to the fragment's
 * onActivityResult; it keeps no other state and always returns null.
 */
package app.screen.draw;

import android.content.Intent;

import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;

import java.util.concurrent.Callable;

/**
 * Runs once the storage and camera permissions are held: picks an image for the fragment, which
 * gets it under request 1111 and sends it to be cropped.
 */
public final class PermissionRequestTask implements Callable<Void> {
    public final DrawPhotoFragment fragment;

    public PermissionRequestTask(DrawPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Void call() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // The fragment handles the result under 1111, so changing this number here alone leaves
        // the picked image unhandled.
        fragment.startActivityForResult(intent, 1111);
        return null;
    }
}
