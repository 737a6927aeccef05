/*
 * Pairs an int sticker image with a newSticker flag; the constructor takes only the image, so the
 * flag starts false, and both fields can change later.
 */
package com.telvofen.editorphoto.swarkitaba.models;

public class StickerItem {
    private boolean newSticker = false;
    private int imageSticker;

    public StickerItem(int imageSticker) {
        this.imageSticker = imageSticker;
    }

    public int getImageSticker() {
        return imageSticker;
    }

    public boolean isNewSticker() {
        return newSticker;
    }

    public void setImageSticker(int imageSticker) {
        this.imageSticker = imageSticker;
    }

    public void setNewSticker(boolean newSticker) {
        this.newSticker = newSticker;
    }
}
