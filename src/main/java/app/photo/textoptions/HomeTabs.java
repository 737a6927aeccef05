/*
 * Shows two fixed home buttons, background and library, in a horizontal list. Each button's tint,
 * title and icon come from app resources.
 */
package app.photo.textoptions;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.adapter.OptionTabsHomeItem;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.dialog_options.OptionTabsBase;

public class HomeTabs extends OptionTabsBase {

    public HomeTabs(Context context, OptionTabsListener optionTabsListener, boolean showMore, int tabsType) {
        super(context, optionTabsListener, showMore, tabsType);
    }

    @Override
    public void setupOptions() {
        super.setupOptions();
        RecyclerView.LayoutManager layoutManagerEffect = new LinearLayoutManager(
                this.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        );
        rcvOptionsEffect.setLayoutManager(layoutManagerEffect);

        // Background button
        OptionTabsHomeItem tabsBackgroundItem = new OptionTabsHomeItem("One");
        tabsBackgroundItem.setTintColor(getResources().getColor(R.color.orange));
        // Titles are resolved through the Context when the list is built, so they follow the
        // resources of the current configuration, such as its locale.
        tabsBackgroundItem.setTabTitle(getContext().getString(R.string.tabs_background));
        tabsBackgroundItem.setImageResId(R.drawable.ic_bg_text_on);

        // Library button
        OptionTabsHomeItem tabsLibraryItem = new OptionTabsHomeItem("Two");
        tabsLibraryItem.setTintColor(getResources().getColor(R.color.purple));
        tabsLibraryItem.setTabTitle(getContext().getString(R.string.tabs_library));
        tabsLibraryItem.setImageResId(R.drawable.ic_album_text_on);

        // Both buttons are added before the adapter is updated, so a single updateDataSet call
        // delivers the pair.
        options.add(tabsBackgroundItem);
        options.add(tabsLibraryItem);
        adapter.updateDataSet(options);
    }

}
