/*
 * Captures a view, a sticker and an index, so that addSticker(sticker, index) runs whenever the
 * Runnable is run. The fields are final, so each instance always adds the same sticker.
 */
package app.sticker;

import com.telvofen.editorphoto.swarkitaba.widget.sticker_view.StickerView;

public class StickerViewRunnable implements Runnable
{
    public final StickerView view;
    public final Sticker sticker;
    public final int index;

    public StickerViewRunnable(StickerView stickerView, Sticker sticker, int i) {
        this.view = stickerView;
        this.sticker = sticker;
        this.index = i;
    }

    @Override
    public void run() {
        this.view.addSticker(this.sticker, this.index);
    }
}
