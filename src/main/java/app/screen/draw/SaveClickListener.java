/*
 * Click handler for the save choice. It reloads each text sticker's drawable, clears the selected
 * sticker, and opens a DialogSave. The resolution picked there is stored in the fragment's
 * saveSize before DrawPhotoFragment.saveImage is called. The dialog that held the button is
 * dismissed after DialogSave is shown.
 */
package app.screen.draw;

import android.app.Dialog;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.telvofen.editorphoto.swarkitaba.dialog.DialogSave;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;

import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.TextSticker;

import app.sticker.Sticker;

public class SaveClickListener implements View.OnClickListener {
    public final DrawPhotoFragment fragment;
    public final Dialog saveDialog;

    public SaveClickListener(DrawPhotoFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.saveDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // TextSticker drawables are reloaded from drawableResId before the save choice is shown.
        for(Sticker sticker : this.fragment.stickerView.getListStick()){
            if(sticker instanceof TextSticker){
                sticker.setDrawable(ContextCompat.getDrawable(this.fragment.getActivity(), sticker.drawableResId));
            }
        }
        // Leaving no sticker selected and then invalidating makes the view redraw in that state
        // before a save can start.
        this.fragment.stickerView.setHandlingSticker(null);
        this.fragment.stickerView.invalidate();
        FragmentActivity activity = this.fragment.getActivity();
        DialogSave.ResolutionListener listener = new DialogSave.ResolutionListener() {
            @Override
            public void onResolutionSelected(int length) {
                // The chosen length is stored on the fragment first, so it is already in place
                // when saveImage runs.
                fragment.saveSize = length;
                DrawPhotoFragment.saveImage(fragment);
            }
        };
        DialogSave dialogSave = new DialogSave(activity);
        // context and listener are set after construction but before show(), so both are ready
        // when the dialog appears.
        dialogSave.context = activity;
        dialogSave.listener = listener;
        dialogSave.show();
        this.saveDialog.dismiss();
    }


}
