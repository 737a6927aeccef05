/*
 * When a focused sticker is tapped, moves the view's current sticker so that its centre lands on
 * the fragment's last touch point, at the fragment's sticker scale. Down and up events are
 * ignored. The owner must be a DrawPhotoFragment.StickerListener, because the tap handler casts
 * it.
 */
package app.sticker;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment.StickerListener;
import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.StickerView;

import app.listener.DrawPhotoListener;

public class DrawPhotoStickerListener implements StickerViewListener
{
    public DrawPhotoListener owner;

    public DrawPhotoStickerListener(DrawPhotoListener owner) {
        this.owner = owner;
    }


    @Override
    public void onStickerDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onStickerTap(StickerView view, MotionEvent event)
    {
        // Throws ClassCastException if the owner passed to the constructor is any other
        // DrawPhotoListener.
        StickerListener stickerListener = (StickerListener) owner;
        StickerView stickerView = stickerListener.fragment.stickerView;
        Sticker currentSticker = stickerView.getCurrentSticker();
        float scale = stickerListener.fragment.stickerScale;
        PointF lastTouchPoint = stickerListener.fragment.lastTouchPoint;
        // Nothing happens when no sticker is current or the current one is not focused.
        if (currentSticker != null && currentSticker.focused)
        {
            Matrix matrix = currentSticker.matrix;
            matrix.reset();
            // Scaling about the centre (w/2, h/2) leaves that point fixed. Example: w=100, h=60,
            // touch (300,200): the centre stays at (50,30), then the translate of (250,170) moves
            // it to (300,200).
            matrix.postScale(scale, scale, currentSticker.getCenterPoint().x, currentSticker.getCenterPoint().y);
            matrix.postRotate(0, currentSticker.getCenterPoint().x, currentSticker.getCenterPoint().y);
            matrix.postTranslate((lastTouchPoint.x) - (currentSticker.getWidth() / 2.0f), (lastTouchPoint.y) - (currentSticker.getHeight() / 2.0f));
            // The result is written into the view's selectedSticker, so that sticker must be
            // non-null.
            stickerView.selectedSticker.matrix.set(matrix);
            stickerView.invalidate();
        }
    }

    @Override
    public void onStickerUp(StickerView stickerView, MotionEvent event) {

    }
}
