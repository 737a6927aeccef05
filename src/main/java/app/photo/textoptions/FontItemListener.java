/*
 * Callback given to each font row; it only keeps its owning FontOptionsTab and declares no
 * methods.
 */
package app.photo.textoptions;

import com.telvofen.editorphoto.swarkitaba.adapter.TextFontItem;

public final class FontItemListener implements TextFontItem.TabClickListener {
    public final FontOptionsTab owner;

    public FontItemListener(FontOptionsTab owner) {
        this.owner = owner;
    }
}
