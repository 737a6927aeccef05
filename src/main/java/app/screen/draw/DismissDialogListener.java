/*
 * Click listener that dismisses the dialog it was built with when its view is clicked and does
 * nothing else.
 */
package app.screen.draw;

import android.app.Dialog;
import android.view.View;

import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;

public class DismissDialogListener implements View.OnClickListener {
    /**
     * Dialog to close, fixed at construction.
     */
    public final Dialog dialog;

    public DismissDialogListener(DrawPhotoFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
