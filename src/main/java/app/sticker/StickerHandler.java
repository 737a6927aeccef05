package app.sticker;

/**
 * What Sticker.findHandler hands back for a touch; the stickers of this app have none, so they
 * return null.
 */
public interface StickerHandler {
}
