/*
 * Click handler for a color tab's more button: if the tab has a listener, it casts it to
 * DrawPhotoFragment and passes the tab's tabsType to onTabSelected.
 */
package app.photo.textoptions;

import android.view.View;

import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;

public final class ColorMoreClickListener implements View.OnClickListener {
    public final ColorOptionsTab colorTab;

    @Override
    public final void onClick(View view) {
        if (colorTab.listener != null) {
            ((DrawPhotoFragment) colorTab.listener).onTabSelected(colorTab.tabsType);
        }
    }

    public ColorMoreClickListener(ColorOptionsTab colorTab) {
        this.colorTab = colorTab;
    }
}
