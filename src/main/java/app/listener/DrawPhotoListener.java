package app.listener;

/**
 * The editor side that a sticker icon's DrawPhotoStickerListener acts for. DrawPhotoFragment's
 * StickerListener is the one the editor hands in.
 */
public interface DrawPhotoListener {
}
