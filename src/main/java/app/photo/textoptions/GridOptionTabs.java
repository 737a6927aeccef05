/*
 * Shows a one-row grid of icon tabs whose icons and labels come from one of four TextDataProvider
 * array pairs, chosen by tabsType. The span count equals the number of icons, so each icon gets
 * its own column. Each item pairs an icon with the label at the same index.
 */
package app.photo.textoptions;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvofen.editorphoto.swarkitaba.adapter.OptionTabsItem;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.dialog_options.OptionTabsBase;

public class GridOptionTabs extends OptionTabsBase {

    /**
     * Set in setupOptions from tabsType; iconIds drives both the column count and the item count.
     */
    public int[] iconIds;
    public String[] labels;

    public GridOptionTabs(Context context, OptionTabsListener optionTabsListener, boolean showMore, int tabsType) {
        super(context, optionTabsListener, showMore, tabsType);
    }

    @Override
    public void setupOptions() {
        super.setupOptions();

        // Only types 1, 2, 3 and 5 assign the arrays, and the code after the switch reads
        // iconIds.length, so it relies on tabsType being one of these values.
        switch (tabsType) {
            case 1:
                iconIds = TextDataProvider.tabIcons;
                labels = TextDataProvider.tabTitles;
                break;

            case 2:
                iconIds = TextDataProvider.secondaryTabIcons;
                labels = TextDataProvider.secondaryTabTitles;
                break;
            case 3:
                iconIds = TextDataProvider.mainTabIcons;
                labels = TextDataProvider.mainTabTitles;
                break;
            case 5:
                iconIds = TextDataProvider.alignIcons;
                labels = TextDataProvider.alignTitles;
                break;
        }

        RecyclerView.LayoutManager layoutManagerEffect =
                new GridLayoutManager(
                        this.getContext(),
                        iconIds.length,            // SpanCount based on array size
                        GridLayoutManager.VERTICAL,
                        false
                );

        rcvOptionsEffect.setLayoutManager(layoutManagerEffect);

        // Loop using iconIds length
        for (int i = 0; i < iconIds.length; i++) {
            OptionTabsItem style = new OptionTabsItem(String.valueOf(i));
            style.setIconId(iconIds[i]);
            // labels must be at least as long as iconIds, because both are indexed by the same
            // counter.
            style.setName(labels[i]);
            options.add(style);
        }

        adapter.updateDataSet(options);
    }
}
