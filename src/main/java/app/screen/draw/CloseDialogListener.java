/*
 * Click listener that clears the back stack of the fragment's BaseActivity and then dismisses the
 * given dialog. The fragment must be attached to a BaseActivity when the click arrives, because
 * its activity is cast without a check.
 */
package app.screen.draw;

import android.app.Dialog;
import android.view.View;

import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;

import app.ui.screen.BaseActivity;

public class CloseDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DrawPhotoFragment fragment;

    public CloseDialogListener(DrawPhotoFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ((BaseActivity) fragment.getActivity()).clearBackStack();
        dialog.dismiss();
    }
}
