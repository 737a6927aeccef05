/*
 * Three touch callbacks, for down, tap and up, each given the StickerView and the MotionEvent that
 * triggered it.
 */
package app.sticker;

import android.view.MotionEvent;

import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.StickerView;

public interface StickerViewListener {

    void onStickerDown(StickerView stickerView, MotionEvent motionEvent);

    void onStickerTap(StickerView stickerView, MotionEvent motionEvent);

    void onStickerUp(StickerView stickerView, MotionEvent motionEvent);
}
