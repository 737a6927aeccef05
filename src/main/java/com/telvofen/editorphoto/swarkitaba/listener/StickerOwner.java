package com.telvofen.editorphoto.swarkitaba.listener;

import app.listener.DrawPhotoListener;

/**
 * Owner of the editor's sticker icons, handed to DrawPhotoStickerListener.
 */
public interface StickerOwner extends DrawPhotoListener {
}
