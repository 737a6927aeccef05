/*
 * Click handler for any OptionTabsBase: if the tab has a listener, it casts it to
 * DrawPhotoFragment and passes the tab's tabsType to onTabSelected, so the listener must be that
 * fragment type or the cast throws.
 */
package app.photo.textoptions;

import android.view.View;

import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.dialog_options.OptionTabsBase;

public final class TabsClickListener implements View.OnClickListener {
    public final OptionTabsBase tabs;

    @Override
    public final void onClick(View view) {
        if (tabs.listener != null) {
            ((DrawPhotoFragment) tabs.listener).onTabSelected(tabs.tabsType);
        }
    }

    public TabsClickListener(OptionTabsBase tabs) {
        this.tabs = tabs;
    }
}
