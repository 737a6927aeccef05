/*
 * Sticker view listener for the draw screen. On each update it marks the sticker focused and
 * copies its scale and the center of its mapped bounds into the fragment. On a double tap of a
 * text sticker it opens EditQuoteActivity with the current text.
 */
package app.screen.draw;

import android.content.Intent;
import android.graphics.RectF;

import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;
import com.telvofen.editorphoto.swarkitaba.screen.selectQuote.EditQuoteActivity;
import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.StickerView;
import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.TextSticker;

import app.sticker.Sticker;

public class StickerAnimationListener implements StickerView.StickerListener {
    public final DrawPhotoFragment fragment;

    public StickerAnimationListener(DrawPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStickerUpdated(Sticker sticker) {
        sticker.focused = true;
        fragment.stickerScale = sticker.getScale();
        // For example, mapped bounds from (100,200) to (300,400) give a touch point of (200,300).
        RectF bounds = sticker.getMappedBounds();
        fragment.lastTouchPoint.x = bounds.centerX();
        fragment.lastTouchPoint.y = bounds.centerY();
    }

    /**
     * A text sticker's text is edited in EditQuoteActivity, which hands the new text back to the
     * fragment under request 123 and the "value quote" extra.
     */
    @Override
    public void onStickerDoubleTapped(Sticker sticker) {
        // Double taps on other kinds of sticker are ignored.
        if (sticker instanceof TextSticker) {
            Intent intent = new Intent(fragment.getActivity(), EditQuoteActivity.class);
            intent.putExtra("value quote", ((TextSticker) sticker).text);
            fragment.startActivityForResult(intent, 123);
        }
    }
}
