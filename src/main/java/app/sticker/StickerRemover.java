/*
 * Tapping removes the view's selected sticker from its sticker list, clears the selection and
 * redraws the view. When the selected sticker is not in the list, the method only logs a debug
 * message. Down and up do nothing.
 */
package app.sticker;

import android.util.Log;
import android.view.MotionEvent;

import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.StickerView;

public class StickerRemover implements StickerViewListener {
    @Override
    public void onStickerDown(StickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void onStickerUp(StickerView stickerView, MotionEvent motionEvent) {
    }

    @Override
    public void onStickerTap(StickerView stickerView, MotionEvent motionEvent) {
        // removes the selected sticker from the view
        Sticker sticker = stickerView.selectedSticker;
        // A null selection takes the log branch unless the list itself contains null.
        if (stickerView.stickers.contains(sticker)) {
            stickerView.stickers.remove(sticker);
            if (stickerView.selectedSticker == sticker) {
                stickerView.selectedSticker = null;
            }
            stickerView.invalidate();
        } else {
            Log.d("StickerView", "remove: the sticker is not in this StickerView");
        }
    }
}
