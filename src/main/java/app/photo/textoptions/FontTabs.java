/*
 * Fills a five-column vertical grid with one item per font from TextDataProvider's font list,
 * using each font's list index as the item id.
 */
package app.photo.textoptions;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvofen.editorphoto.swarkitaba.adapter.FontTextItem;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.dialog_options.OptionTabsBase;

public class FontTabs extends OptionTabsBase {

    public FontTabs(Context context, OptionTabsListener optionTabsListener, boolean showMore, int tabsType) {
        super(context, optionTabsListener, showMore, tabsType);
    }

    @Override
    public void setupOptions() {
        super.setupOptions();
        RecyclerView.LayoutManager layoutManagerEffect = new GridLayoutManager(
                this.getContext(), 5,
                GridLayoutManager.VERTICAL,
                false
        );
        rcvOptionsEffect.setLayoutManager(layoutManagerEffect);

        for (int i = 0; i < TextDataProvider.getFontList().size(); i++) {
            // Ids are list indices as strings, so the first font gets id "0".
            FontTextItem fontTextStyle = new FontTextItem(String.valueOf(i));
            fontTextStyle.setFontText(TextDataProvider.getFontList().get(i));
            // The span count given to each item matches the five columns set on the layout manager
            // above.
            fontTextStyle.setSpanCount(5);
            options.add(fontTextStyle);
        }
        adapter.updateDataSet(options);
    }
}
