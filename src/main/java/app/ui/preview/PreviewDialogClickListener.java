/*
 * A dialog click listener whose onClick ignores the dialog and the button index; the fragment
 * passed to the constructor is not kept.
 */
package app.ui.preview;

import android.content.DialogInterface;

import com.telvofen.editorphoto.swarkitaba.screen.previewScreen.PreviewFragment;

public class PreviewDialogClickListener implements DialogInterface.OnClickListener {
    public PreviewDialogClickListener(PreviewFragment previewFragment) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
