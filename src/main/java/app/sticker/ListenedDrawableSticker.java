/*
 * A drawable sticker that is also a StickerViewListener. Each of the down, tap and up events is
 * passed on to the listener field only when that field is non-null; otherwise the event is
 * dropped. The centre, radius and corner fields are only stored here. Like its parent, it returns
 * no handler and no touch hit.
 */
package app.sticker;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.StickerView;

public class ListenedDrawableSticker extends DrawableSticker implements StickerViewListener {
    public float centerX;
    public float centerY;
    /**
     * May stay null; each callback checks it before forwarding.
     */
    public StickerViewListener listener;
    /**
     * Defaults to 30; nothing in this class reads it.
     */
    public float radius = 30.0f;
    /**
     * Set by the constructor.
     */
    public int corner = 0;

    public ListenedDrawableSticker(Drawable drawable, int corner) {
        super(drawable);
        // The inherited alpha field keeps its default of 80.
        this.corner = corner;
    }

    @Override
    public void onStickerDown(StickerView stickerView, MotionEvent motionEvent) {
        // Reading the field once into a local means the null check and the call use the same
        // reference.
        StickerViewListener stickerViewListener = this.listener;
        if (stickerViewListener != null) {
            stickerViewListener.onStickerDown(stickerView, motionEvent);
        }
    }

    @Override
    public void onStickerUp(StickerView stickerView, MotionEvent motionEvent) {
        StickerViewListener stickerViewListener = this.listener;
        if (stickerViewListener != null) {
            stickerViewListener.onStickerUp(stickerView, motionEvent);
        }
    }

    @Override
    public void onStickerTap(StickerView stickerView, MotionEvent motionEvent) {
        StickerViewListener stickerViewListener = this.listener;
        if (stickerViewListener != null) {
            stickerViewListener.onStickerTap(stickerView, motionEvent);
        }
    }

    @Override
    public StickerHandler findHandler(float touchX, float touchY, float tolerance, int operationSize, int stickerViewHeight) {
        // Overrides the parent with the same null result.
        return null;
    }

    @Override
    public Sticker onTouchHit(float touchX, float touchY, float tolerance, int operationSize, int stickerViewHeight) {
        return null;
    }
}
